// Stand-in for the ironSource SDK's com.ironsource.r5: an ad network module that
// com.ixvalor.fzhrxk.adapters.AdapterUtils looks an adapter up for.
package com.ironsource;

public class r5 {
}
