/*
 * Looks up a logo mipmap resource for a string key and a currency symbol for the app's language
 * code. The key strings are static finals read from string resources through ResourceUtils when
 * the class is initialized, which happens before either static method first runs.
 */
package com.ixvalor.fzhrxk.ads;

import android.text.TextUtils;

import com.bubble.crush.artonal.game.R;
import com.ixvalor.fzhrxk.util.ResourceUtils;

public abstract class PriceFormatConfig {
    /**
     * Matching ignores case and is checked in the order key 6, 5, 7, 4, 10, 13, so the first key
     * that matches wins. Key 4, an unmatched key, and a null or empty key all return the same
     * default mipmap.
     */
    public static int getPlatformLogoResId(String localeKey) {
        // The null check comes first; TextUtils.isEmpty also returns true for null, so both cases
        // return the default.
        if (localeKey == null || TextUtils.isEmpty(localeKey)) {
            return R.mipmap.u7mS6mBPRBvic2Yz;
        }
        if (localeKey.equalsIgnoreCase(localeKey6)) {
            return R.mipmap.up6jDFZbfGZZqtAfqem6ypX;
        } else if (localeKey.equalsIgnoreCase(localeKey5)) {
            return R.mipmap.IGEV99mfR4_q0fD_QPw72P;
        } else if (localeKey.equalsIgnoreCase(localeKey7)) {
            return R.mipmap.WW9rqT9wOey;
        } else if (localeKey.equalsIgnoreCase(localeKey4)) {
            return R.mipmap.u7mS6mBPRBvic2Yz;
        } else if (localeKey.equalsIgnoreCase(localeKey10)) {
            return R.mipmap.leGAxeWHDw6qEgJn5P_;
        } else if (localeKey.equalsIgnoreCase(localeKey13)) {
            return R.mipmap.ioXXVpJv0Mpp;
        }
        return R.mipmap.u7mS6mBPRBvic2Yz;
    }

    /**
     * AppConfig.languageCode must be non-null, because a Java switch on a null String throws
     * NullPointerException. Any code not listed here returns "$".
     */
    public static String currencySymbol() {
        String locale = AppConfig.languageCode;
        switch (locale) {
            case "ar":
                return "P";
            case "kr":
                return "₩";
            case "pk":
                return "P.Rs";
            case "br":
                return "R$";
            case "ru":
                return "₽";
            case "id":
                return "Rp";
            default:
                return "$";
        }
    }

    public static final String localeKey1 = ResourceUtils.getString(R.string.ve9NTQXklsRXQZm4z1POhr65);
    public static final String localeKey2 = ResourceUtils.getString(R.string.i9xyKXq0qDc);
    public static final String localeKey3 = ResourceUtils.getString(R.string.yESF1ZskYSiahjXKYS);
    public static final String localeKey4 = ResourceUtils.getString(R.string.XFfDw6L1ta3klPAsQwuEU);
    public static final String localeKey5 = ResourceUtils.getString(R.string.HivyDUgOhxKWWoqIeM3ibm0SN);
    public static final String localeKey6 = ResourceUtils.getString(R.string.DwUPUwxrCxGVr);
    public static final String localeKey7 = ResourceUtils.getString(R.string.wf7rIX7cowsBizkmFJ1SZnE);
    public static final String localeKey8 = ResourceUtils.getString(R.string.HfCs4gBQE6ljMk1cy);
    public static final String localeKey9 = ResourceUtils.getString(R.string.dLmylHL5gz5);
    public static final String localeKey10 = ResourceUtils.getString(R.string.aO08_zMzT5Ue0DY3f);
    public static final String localeKey11 = ResourceUtils.getString(R.string.edtYQojtsOSZXaPri);
    public static final String localeKey12 = ResourceUtils.getString(R.string.qmyAdGUY5peqdHW9v);
    public static final String localeKey13 = ResourceUtils.getString(R.string.JKEnbg1ybNh);

}
