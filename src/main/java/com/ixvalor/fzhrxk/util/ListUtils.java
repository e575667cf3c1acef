/*
 * Offers an emptiness check that tolerates null, so callers need not test for null first.
 */
package com.ixvalor.fzhrxk.util;

import java.util.Collection;

public final class ListUtils {

    private ListUtils() {
    }

    /** True for null or an empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
