// Stand-in for the ironSource SDK's com.ironsource.y2: the adapter of a module, looked up through
// its companion y2.a_4; one adapter is kept per module.
package com.ironsource;

import java.util.HashMap;
import java.util.Map;

public class y2 {
    public static final c a_4 = new c();

    public final r5 module;

    y2(r5 module) {
        this.module = module;
    }

    public static final class c {
        private final Map<r5, y2> adapters = new HashMap<>();

        public synchronized y2 a(r5 module) {
            return adapters.computeIfAbsent(module, y2::new);
        }
    }
}
