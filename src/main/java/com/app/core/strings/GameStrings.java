package com.app.core.strings;

import com.app.core.util.ResourceStrings;
import com.bubble.crush.artonal.game.R;

/** Text constants resolved from string resources when the class is loaded. */
public abstract class GameStrings {

    /**
     * Each value comes from a method call, so these fields are not compile-time constants. Callers
     * read the field at run time and do not get a copied literal. The first read of any field runs
     * every lookup below once, in the order written, so the resource source must be ready by then.
     * If one lookup throws, the whole class fails to initialize, and every later read of any field
     * fails too, not only the one that broke.
     */
    public static final String resourceText01 = ResourceStrings.get(R.string.OB6YNYu4xdLmB8djh);
    public static final String resourceText02 = ResourceStrings.get(R.string.ujU5rBlOJrYd);
    public static final String resourceText03 = ResourceStrings.get(R.string.aGOyH7MFjWZUkNXrYt6OeKz);
    public static final String resourceText04 = ResourceStrings.get(R.string.cNH6NHsPvcD7xle);
    public static final String resourceText05 = ResourceStrings.get(R.string.iFXFJmJCxu2wd6);
    public static final String resourceText06 = ResourceStrings.get(R.string.WcV9jB6wA4dUTY);
    public static final String resourceText07 = ResourceStrings.get(R.string.gelFM87WvyCN7XH);
    public static final String resourceText08 = ResourceStrings.get(R.string.O_OMfxiBGfFTHgq1EazVF);
    public static final String resourceText09 = ResourceStrings.get(R.string.UoTqf3WP2HfRrPdbhtMvh);
    public static final String resourceText10 = ResourceStrings.get(R.string.Z5Z45mlTerbJ4O7q9);
    public static final String resourceText11 = ResourceStrings.get(R.string.rOd8HBVqZpbvHJifNWr3d7);
    public static final String resourceText12 = ResourceStrings.get(R.string.LoQuAmRqEPO5QcqZuaL);
    public static final String resourceText13 = ResourceStrings.get(R.string.TMSD5wJtlPncNi7xuAec);
    public static final String resourceText14 = ResourceStrings.get(R.string.FymJ54RiYDPR);
    public static final String resourceText15 = ResourceStrings.get(R.string.cEnY70BMIr4KpR7n1LELn);
    public static final String resourceText16 = ResourceStrings.get(R.string.w9CaF1kvK3A858U1w);
    public static final String resourceText17 = ResourceStrings.get(R.string.JReoKA_FQK);
    public static final String resourceText18 = ResourceStrings.get(R.string.u4Wjm9T_b6SplXpM);
    public static final String resourceText19 = ResourceStrings.get(R.string.Ubp9EM16T7Es_flLZ03);
    public static final String resourceText20 = ResourceStrings.get(R.string.WERpMKz0hW);
    public static final String resourceText21 = ResourceStrings.get(R.string.DOI4_SaV7lSjYCxHkSTxJ_);
    public static final String resourceText22 = ResourceStrings.get(R.string.Blqh9OBc7XGw);
    public static final String resourceText23 = ResourceStrings.get(R.string.KHRF_uOcO3Wj);
    public static final String resourceText24 = ResourceStrings.get(R.string.xfJ0P85Z_635l15y2Qkm);
    public static final String resourceText25 = ResourceStrings.get(R.string.b9TAU2gQUknLT);
    public static final String resourceText26 = ResourceStrings.get(R.string.xHC79_rxr6daOXXWo);
    public static final String resourceText27 = ResourceStrings.get(R.string.stWX3qOdhjW_jE8v4);
    public static final String resourceText28 = ResourceStrings.get(R.string.h1hX2PLj10D);
    public static final String resourceText29 = ResourceStrings.get(R.string.N84RZnsMFwN);
    public static final String resourceText30 = ResourceStrings.get(R.string.bL5eypI4JMzDdy4jz6);
    public static final String resourceText31 = ResourceStrings.get(R.string.ydg5N400vFUW_rJtQ1);
    public static final String resourceText32 = ResourceStrings.get(R.string.ID6ktSkUP7M);
    public static final String resourceText33 = ResourceStrings.get(R.string.WDPx7TecqOsItx4xdvi);
    public static final String resourceText34 = ResourceStrings.get(R.string.EadIcjO7kDdDtfraojP7);
    public static final String resourceText35 = ResourceStrings.get(R.string.WmKK0EpOhJE);
    public static final String resourceText36 = ResourceStrings.get(R.string.WW9rqT9wOey);
    public static final String resourceText37 = ResourceStrings.get(R.string.HniqVqNJQ34BV);
    public static final String resourceText38 = ResourceStrings.get(R.string.efwZal5scIJ5g);
    public static final String resourceText39 = ResourceStrings.get(R.string.uQ0E47gLmZlkieStH);
    public static final String resourceText40 = ResourceStrings.get(R.string.dVUhOvVGdCB20tjG1);
    public static final String resourceText41 = ResourceStrings.get(R.string.BlU_PNtnJQUEIBxRn8u);
    public static final String resourceText42 = ResourceStrings.get(R.string.LGqa3say);
    public static final String resourceText43 = ResourceStrings.get(R.string.YXf7tcf1Q492EhXUxI);
    public static final String resourceText44 = ResourceStrings.get(R.string.lpgBOvo4dXq4erhF);
    public static final String resourceText45 = ResourceStrings.get(R.string.oFxMAK1cKqyPRtz9ioQO);
    public static final String resourceText46 = ResourceStrings.get(R.string.V3sxsJ8qmd7Srl8SOI);
    public static final String resourceText47 = ResourceStrings.get(R.string.W3SBJZrmXp_TEFjeT7Tbg34p);
    public static final String resourceText48 = ResourceStrings.get(R.string.YA6yMQ7to91pMNeyGS);
    public static final String resourceText49 = ResourceStrings.get(R.string.I4xvhSwnr9OWA0x);
    public static final String resourceText50 = ResourceStrings.get(R.string.gMk942Gai7lv0);
    /**
     * Lookups run in the order the fields appear in the file, not in the order of the numbers in
     * their names. This one runs between resourceText50 and resourceText52. Moving a declaration
     * changes when its lookup runs.
     */
    public static final String resourceText60 = ResourceStrings.get(R.string.l1nVhg97kcQ4jqPXh);
    public static final String resourceText52 = ResourceStrings.get(R.string.ITref0Yd);
    public static final String resourceText53 = ResourceStrings.get(R.string.O5_6nGLVVG0i0p);
    public static final String resourceText54 = ResourceStrings.get(R.string.UgJhUJ3PQ5h6OLI6Ey);
    public static final String resourceText55 = ResourceStrings.get(R.string.qM05NN4LmGCwm2Y8p9l2Fpo);
    public static final String resourceText56 = ResourceStrings.get(R.string.iTpygjzbS248Y2ONW);
    public static final String resourceText57 = ResourceStrings.get(R.string.qXIw3jqReRtLaif);
    public static final String resourceText58 = ResourceStrings.get(R.string.odEvatD1qXlGpxIeaU);
    public static final String resourceText59 = ResourceStrings.get(R.string.rinB3JjVnwo3dRH4);
    public static final String resourceText61 = ResourceStrings.get(R.string.T60BUewcQhyycqUvgEOb8XsW);
    /**
     * This one runs after resourceText61 and before resourceText62. A field holds its value only
     * after its own line has run. An initializer here that read a field further down through the
     * class name would see null.
     */
    public static final String resourceText66 = ResourceStrings.get(R.string.H3bot3q06NN42V81);
    public static final String resourceText62 = ResourceStrings.get(R.string.y813SDHvENH7QUhrZ1Wgr);
    public static final String resourceText63 = ResourceStrings.get(R.string.tPmoOdP_wZfw4uSvf);
    public static final String resourceText64 = ResourceStrings.get(R.string.h8YlZQhTv0NbKUj2);
    /**
     * Each field is final and set exactly once. Its value stays as first resolved for as long as
     * the class is loaded, even if the same resource would resolve differently later.
     */
    public static final String resourceText65 = ResourceStrings.get(R.string.up6jDFZbfGZZqtAfqem6ypX);

}
