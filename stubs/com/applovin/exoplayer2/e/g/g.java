// Stand-in for the AppLovin SDK's shaded ExoPlayer extractor com.applovin.exoplayer2.e.g.g; its
// static factory hands out one new extractor each call.
package com.applovin.exoplayer2.e.g;

import com.applovin.exoplayer2.e.h_2;

public final class g implements h_2 {
    public static h_2[] Z5Z45mlTerbJ4O7q9() {
        return new h_2[] {new g()};
    }
}
