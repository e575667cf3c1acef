package com.ixvalor.fzhrxk.insets;

import java.util.function.Predicate;

/**
 * Avalia o predicado sobre o objeto dado.
 */
@SuppressWarnings({"unused","rawtypes","unchecked"})
public abstract class PredicateMatcher {
    // Predicate is raw, so any object compiles as the argument. A predicate written for a narrower
    // type throws ClassCastException here when given the wrong kind of object. A null p throws
    // NullPointerException.
    public static boolean test(Predicate p, Object o) {
        return p.test(o);
    }
}
