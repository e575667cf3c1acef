/*
 * Holds app-wide String constants in two groups. The fields from resourceText01 to resourceText65
 * are each filled by calling ResourceUtils.getString with a generated R.string ID inside the
 * static initializer, so all of them are resolved together the first time GameStrings is
 * initialized and are then shared unchanged. The second group holds preference key names, written
 * as literals or copied from another constant. Nothing here takes input or keeps mutable state, so
 * the only order that matters is the order of the lookups in the initializer.
 */
package com.app.core.strings;

import com.ixvalor.fzhrxk.util.ResourceUtils;
import com.bubble.crush.artonal.game.R;
import com.quanenix.core.prefs.PrefKeys;

/** Text constants resolved from string resources when the class is loaded. */
public abstract class GameStrings {

    /**
     * If ResourceUtils.getString throws for any ID, GameStrings fails with
     * ExceptionInInitializerError, and every later access to the class gets NoClassDefFoundError.
     * Whatever ResourceUtils needs in order to resolve strings therefore has to be in place before
     * the first access.
     */
    public static final String resourceText01 = ResourceUtils.getString(R.string.OB6YNYu4xdLmB8djh);
    /**
     * This value comes from a method call, so it is not a compile-time constant. Other classes
     * read it at run time, and their first read runs the lookup for every field in this group, not
     * just this one.
     */
    public static final String googleAdIdKey = ResourceUtils.getString(R.string.ujU5rBlOJrYd);
    public static final String resourceText03 = ResourceUtils.getString(R.string.aGOyH7MFjWZUkNXrYt6OeKz);
    public static final String resourceText04 = ResourceUtils.getString(R.string.cNH6NHsPvcD7xle);
    public static final String resourceText05 = ResourceUtils.getString(R.string.iFXFJmJCxu2wd6);
    public static final String resourceText06 = ResourceUtils.getString(R.string.WcV9jB6wA4dUTY);
    public static final String resourceText07 = ResourceUtils.getString(R.string.gelFM87WvyCN7XH);
    public static final String resourceText08 = ResourceUtils.getString(R.string.O_OMfxiBGfFTHgq1EazVF);
    public static final String resourceText09 = ResourceUtils.getString(R.string.UoTqf3WP2HfRrPdbhtMvh);
    public static final String resourceText10 = ResourceUtils.getString(R.string.Z5Z45mlTerbJ4O7q9);
    public static final String resourceText11 = ResourceUtils.getString(R.string.rOd8HBVqZpbvHJifNWr3d7);
    public static final String resourceText12 = ResourceUtils.getString(R.string.LoQuAmRqEPO5QcqZuaL);
    public static final String resourceText13 = ResourceUtils.getString(R.string.TMSD5wJtlPncNi7xuAec);
    public static final String resourceText14 = ResourceUtils.getString(R.string.FymJ54RiYDPR);
    public static final String resourceText15 = ResourceUtils.getString(R.string.cEnY70BMIr4KpR7n1LELn);
    public static final String resourceText16 = ResourceUtils.getString(R.string.w9CaF1kvK3A858U1w);
    public static final String resourceText17 = ResourceUtils.getString(R.string.JReoKA_FQK);
    public static final String resourceText18 = ResourceUtils.getString(R.string.u4Wjm9T_b6SplXpM);
    public static final String resourceText19 = ResourceUtils.getString(R.string.Ubp9EM16T7Es_flLZ03);
    public static final String resourceText20 = ResourceUtils.getString(R.string.WERpMKz0hW);
    public static final String resourceText21 = ResourceUtils.getString(R.string.DOI4_SaV7lSjYCxHkSTxJ_);
    public static final String resourceText22 = ResourceUtils.getString(R.string.Blqh9OBc7XGw);
    public static final String resourceText23 = ResourceUtils.getString(R.string.KHRF_uOcO3Wj);
    public static final String resourceText24 = ResourceUtils.getString(R.string.xfJ0P85Z_635l15y2Qkm);
    public static final String resourceText25 = ResourceUtils.getString(R.string.b9TAU2gQUknLT);
    public static final String resourceText26 = ResourceUtils.getString(R.string.xHC79_rxr6daOXXWo);
    public static final String resourceText27 = ResourceUtils.getString(R.string.stWX3qOdhjW_jE8v4);
    public static final String resourceText28 = ResourceUtils.getString(R.string.h1hX2PLj10D);
    public static final String resourceText29 = ResourceUtils.getString(R.string.N84RZnsMFwN);
    public static final String resourceText30 = ResourceUtils.getString(R.string.bL5eypI4JMzDdy4jz6);
    public static final String resourceText31 = ResourceUtils.getString(R.string.ydg5N400vFUW_rJtQ1);
    public static final String resourceText32 = ResourceUtils.getString(R.string.ID6ktSkUP7M);
    public static final String resourceText33 = ResourceUtils.getString(R.string.WDPx7TecqOsItx4xdvi);
    public static final String resourceText34 = ResourceUtils.getString(R.string.EadIcjO7kDdDtfraojP7);
    public static final String resourceText35 = ResourceUtils.getString(R.string.WmKK0EpOhJE);
    public static final String resourceText36 = ResourceUtils.getString(R.string.WW9rqT9wOey);
    public static final String resourceText37 = ResourceUtils.getString(R.string.HniqVqNJQ34BV);
    public static final String resourceText38 = ResourceUtils.getString(R.string.efwZal5scIJ5g);
    public static final String resourceText39 = ResourceUtils.getString(R.string.uQ0E47gLmZlkieStH);
    public static final String resourceText40 = ResourceUtils.getString(R.string.dVUhOvVGdCB20tjG1);
    public static final String resourceText41 = ResourceUtils.getString(R.string.BlU_PNtnJQUEIBxRn8u);
    public static final String resourceText42 = ResourceUtils.getString(R.string.LGqa3say);
    public static final String resourceText43 = ResourceUtils.getString(R.string.YXf7tcf1Q492EhXUxI);
    public static final String resourceText44 = ResourceUtils.getString(R.string.lpgBOvo4dXq4erhF);
    public static final String resourceText45 = ResourceUtils.getString(R.string.oFxMAK1cKqyPRtz9ioQO);
    public static final String resourceText46 = ResourceUtils.getString(R.string.V3sxsJ8qmd7Srl8SOI);
    public static final String resourceText47 = ResourceUtils.getString(R.string.W3SBJZrmXp_TEFjeT7Tbg34p);
    public static final String resourceText48 = ResourceUtils.getString(R.string.YA6yMQ7to91pMNeyGS);
    /**
     * The value is whatever the resource holds, not what the field name suggests. Renaming the
     * field leaves the text unchanged, while editing the resource changes what every reader of
     * this field sees.
     */
    public static final String installTimeKey = ResourceUtils.getString(R.string.I4xvhSwnr9OWA0x);
    public static final String adjustStartedKey = ResourceUtils.getString(R.string.gMk942Gai7lv0);
    /**
     * Lookups run in the order the fields appear in the file, not in the order of the numbers in
     * their names. This one runs between adjustStartedKey and ruleIpuKey. Moving a declaration
     * changes when its lookup runs.
     */
    public static final String resourceText60 = ResourceUtils.getString(R.string.l1nVhg97kcQ4jqPXh);
    public static final String ruleIpuKey = ResourceUtils.getString(R.string.ITref0Yd);
    public static final String ipuCountKey = ResourceUtils.getString(R.string.O5_6nGLVVG0i0p);
    public static final String resourceText54 = ResourceUtils.getString(R.string.UgJhUJ3PQ5h6OLI6Ey);
    public static final String resourceText55 = ResourceUtils.getString(R.string.qM05NN4LmGCwm2Y8p9l2Fpo);
    public static final String resourceText56 = ResourceUtils.getString(R.string.iTpygjzbS248Y2ONW);
    public static final String resourceText57 = ResourceUtils.getString(R.string.qXIw3jqReRtLaif);
    public static final String resourceText58 = ResourceUtils.getString(R.string.odEvatD1qXlGpxIeaU);
    public static final String resourceText59 = ResourceUtils.getString(R.string.rinB3JjVnwo3dRH4);
    public static final String resourceText61 = ResourceUtils.getString(R.string.T60BUewcQhyycqUvgEOb8XsW);
    /**
     * resourceText66 is declared on this line, so its lookup runs before the lookups for
     * resourceText62 through resourceText65 on the lines after it.
     */
    public static final String resourceText66 = ResourceUtils.getString(R.string.H3bot3q06NN42V81);
    public static final String resourceText62 = ResourceUtils.getString(R.string.y813SDHvENH7QUhrZ1Wgr);
    public static final String resourceText63 = ResourceUtils.getString(R.string.tPmoOdP_wZfw4uSvf);
    public static final String resourceText64 = ResourceUtils.getString(R.string.h8YlZQhTv0NbKUj2);
    public static final String resourceText65 = ResourceUtils.getString(R.string.up6jDFZbfGZZqtAfqem6ypX);

    // Named preference keys, after every lookup above. The values are their own names,
    // except where a key is written under one name and read under another: those share one value.
    public static final String userIdKey = "userIdKey";
    /**
     * tokenKey is the same string as userIdKey, which is "userIdKey". A value written under one
     * name is read back under the other, and changing the literal above renames both. Because
     * these fields are built only from constants, they are compile-time constants: javac copies
     * them into callers, and reading them from another class does not initialize GameStrings or
     * run any lookup.
     */
    public static final String tokenKey = userIdKey;
    public static final String registerTimeKey = "registerTimeKey";
    /**
     * ruleValueAKey resolves to "registerTimeKey", so it and registerTimeKey address one entry.
     * Giving it its own literal would split that entry in two, and writes under one name would no
     * longer be seen under the other.
     */
    public static final String ruleValueAKey = registerTimeKey;
    /**
     * The remaining literals each equal their own field name and all differ from one another, so
     * each addresses a separate entry.
     */
    public static final String ruleValueBKey = "ruleValueBKey";
    public static final String useRuleCKey = "useRuleCKey";
    public static final String abTagsKey = "abTagsKey";
    public static final String mergeNumKey = "mergeNumKey";
    public static final String retryCountKey = "retryCountKey";
    public static final String openTimesKey = "openTimesKey";
    public static final String cpmMinRateKey = "cpmMinRateKey";
    public static final String ipuRateKey = "ipuRateKey";
    public static final String ruleCpmMinKey = "ruleCpmMinKey";
    /**
     * ruleEcpmKey and ruleCpmMinKey both yield "ruleCpmMinKey".
     */
    public static final String ruleEcpmKey = ruleCpmMinKey;
    /**
     * adStateKey takes the value of PrefKeys.maxAppKey, so the two names address the same entry.
     * If PrefKeys.maxAppKey is not a compile-time constant, reading this field initializes
     * GameStrings and runs every lookup above.
     */
    public static final String adStateKey = PrefKeys.maxAppKey;
    public static final String adFlagKey = "adFlagKey";
    public static final String currencyUnitKey = "currencyUnitKey";
    public static final String clueIdKey = "clueIdKey";
    public static final String logLevelKey = "logLevelKey";
    public static final String firstRunKey = "firstRunKey";
    public static final String sessionIdKey = "sessionIdKey";
    public static final String cacheFlagKey = "cacheFlagKey";
    public static final String adTokenKey = "adTokenKey";
    public static final String advertisingIdValueKey = "advertisingIdValueKey";
    /**
     * As with the other literal keys, editing this text points readers at a different entry, and
     * any value stored under the old text is left behind.
     */
    public static final String rawBalanceKey = "rawBalanceKey";

}
