/*
 * Holds string keys for events and stored values, and sorts the resource-backed event keys into
 * numbered level lists. Thirty-five keys come from string resources through
 * ResourceUtils.getString, seven lists built with Arrays.asList group them, and eighteen more keys
 * are plain literals. A key's level can be found by calling contains on each list, which compares
 * by equals. Every member is static, and the static initializer runs top to bottom on first use of
 * a non-constant field.
 */
package com.quanenix.core.prefs;

import com.bubble.crush.artonal.game.R;
import com.ixvalor.fzhrxk.util.ResourceUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Declared abstract so it cannot be instantiated; all members are static and are read through the
 * class name.
 */
public abstract class PrefKeys {

    // Values are resolved from string resources when the class is loaded.
    public static final String foregroundEvent = ResourceUtils.getString(R.string.pref_key_01);
    /**
     * Each field is assigned once, in declaration order, during static initialization; an
     * exception from a lookup surfaces as ExceptionInInitializerError on first use of the class.
     */
    public static final String prefKey02 = ResourceUtils.getString(R.string.pref_key_02);
    public static final String prefKey03 = ResourceUtils.getString(R.string.pref_key_03);
    public static final String gameResumeEvent = ResourceUtils.getString(R.string.pref_key_04);
    public static final String prefKey05 = ResourceUtils.getString(R.string.pref_key_05);
    public static final String appStartEvent = ResourceUtils.getString(R.string.pref_key_06);
    public static final String prefKey07 = ResourceUtils.getString(R.string.pref_key_07);
    public static final String prefKey08 = ResourceUtils.getString(R.string.pref_key_08);
    public static final String rewardShowEvent = ResourceUtils.getString(R.string.pref_key_09);
    public static final String rewardClickEvent = ResourceUtils.getString(R.string.pref_key_10);
    public static final String rewardErrorEvent = ResourceUtils.getString(R.string.pref_key_11);
    public static final String ecpmRulesEvent = ResourceUtils.getString(R.string.pref_key_12);
    public static final String ipuRuleMetEvent = ResourceUtils.getString(R.string.pref_key_13);
    public static final String prefKey14 = ResourceUtils.getString(R.string.pref_key_14);
    public static final String prefKey15 = ResourceUtils.getString(R.string.pref_key_15);
    public static final String prefKey16 = ResourceUtils.getString(R.string.pref_key_16);
    public static final String prefKey17 = ResourceUtils.getString(R.string.pref_key_17);
    public static final String rewardLoadedEvent = ResourceUtils.getString(R.string.pref_key_18);
    public static final String rewardEarnedEvent = ResourceUtils.getString(R.string.pref_key_19);
    public static final String prefKey20 = ResourceUtils.getString(R.string.pref_key_20);
    public static final String rewardNotReadyEvent = ResourceUtils.getString(R.string.pref_key_21);
    public static final String prefKey22 = ResourceUtils.getString(R.string.pref_key_22);
    public static final String prefKey23 = ResourceUtils.getString(R.string.pref_key_23);
    public static final String prefKey24 = ResourceUtils.getString(R.string.pref_key_24);
    public static final String prefKey25 = ResourceUtils.getString(R.string.pref_key_25);
    public static final String prefKey26 = ResourceUtils.getString(R.string.pref_key_26);
    public static final String prefKey27 = ResourceUtils.getString(R.string.pref_key_27);
    public static final String prefKey28 = ResourceUtils.getString(R.string.pref_key_28);
    public static final String prefKey29 = ResourceUtils.getString(R.string.pref_key_29);
    public static final String prefKey30 = ResourceUtils.getString(R.string.pref_key_30);
    public static final String prefKey31 = ResourceUtils.getString(R.string.pref_key_31);
    public static final String prefKey32 = ResourceUtils.getString(R.string.pref_key_32);
    public static final String prefKey33 = ResourceUtils.getString(R.string.pref_key_33);
    public static final String prefKey34 = ResourceUtils.getString(R.string.pref_key_34);
    public static final String prefKey35 = ResourceUtils.getString(R.string.pref_key_35);

    /**
     * The lists must stay below the fields they name, because Java rejects a forward reference to
     * a static field by simple name in a static initializer. Across level0 to level6, each of the
     * 35 resource keys appears in exactly one list: 14 here, then 1, 0, 1, 16, 0 and 3. The lists
     * are raw, so get returns Object, and they are fixed-size: set works but add and remove throw.
     */
    public static final List level0Events = Arrays.asList(
        foregroundEvent, prefKey02, prefKey03, prefKey05,
        appStartEvent, prefKey07, prefKey08, rewardShowEvent, rewardClickEvent, rewardErrorEvent, ecpmRulesEvent,
        prefKey20, rewardNotReadyEvent, prefKey25
    );

    public static final List level1Events = Arrays.asList(
        prefKey15
    );

    /**
     * Arrays.asList with no arguments yields an empty fixed-size list, so contains is always false
     * and add throws UnsupportedOperationException.
     */
    public static final List level2Events = Arrays.asList(
        /* none */
    );

    public static final List level3Events = Arrays.asList(
        prefKey26
    );

    /**
     * Element order follows this listing, not the key numbers. For example, prefKey33 comes before
     * prefKey28.
     */
    public static final List level4Events = Arrays.asList(ipuRuleMetEvent, prefKey14, prefKey16, rewardLoadedEvent, rewardEarnedEvent, gameResumeEvent, prefKey17, prefKey27, prefKey33, prefKey28, prefKey29, prefKey30, prefKey31, prefKey34, prefKey32, prefKey35);

    public static final List level5Events = Arrays.asList(
        /* none */
    );

    public static final List level6Events = Arrays.asList(
        prefKey22, prefKey23, prefKey24
    );

    /**
     * Empty, so a membership test against it never matches any key.
     */
    public static final List blockedEvents = Arrays.asList(
        /* none */
    );

    // Named keys; the values are their own names.
    public static final String loadFailedKey = "loadFailedKey";
    /**
     * These are compile-time constants, so other classes that read them get the value inlined and
     * do not trigger the resource lookups above.
     */
    public static final String baseInfo = "baseInfo";
    public static final String maxAppKey = "maxAppKey";
    public static final String openEvent = "openEvent";
    public static final String registerEvent = "registerEvent";
    public static final String loginEvent = "loginEvent";
    public static final String timeLimitKey = "timeLimitKey";
    public static final String bannerKey = "bannerKey";
    public static final String popupKey = "popupKey";
    public static final String dialogKey = "dialogKey";
    public static final String dialogRepeatKey = "dialogRepeatKey";
    public static final String rateLimitKey = "rateLimitKey";
    public static final String tipKey = "tipKey";
    public static final String tipRepeatKey = "tipRepeatKey";
    public static final String adClick = "adClick";
    public static final String adShow = "adShow";
    public static final String loadError = "loadError";
    public static final String loadSuccess = "loadSuccess";

}
