/*
 * Holds a single log key string, equal to its constant name.
 */
package com.ixvalor.fzhrxk.constants;

/** Log key of the RTB loader. The value is its own name. */
public abstract class AdConstants {

    public static final String SHOW_OPEN_AD = "SHOW_OPEN_AD";
}
