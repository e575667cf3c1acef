/*
 * Regex checks on the whole string: matches() requires the entire value to fit, and null is always
 * rejected.
 */
package com.ixvalor.fzhrxk.app.resolver;

import java.util.regex.Pattern;

/**
 * Format checks of the payout accounts: a number of digits only (id and ru accounts, phone
 * numbers), and an e-mail address (br accounts, whose domain suffix the user picks).
 */
public final class ValidationUtils {

    /**
     * One or more digits and nothing else: "0812" passes, while "+62 812" and "" fail.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+");
    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");

    private ValidationUtils() {
    }

    public static boolean isValidNumber(String value) {
        return value != null && NUMBER.matcher(value).matches();
    }

    public static boolean isValidBrAccount(String value) {
        return value != null && EMAIL.matcher(value).matches();
    }
}
