// Stand-in for the AppLovin SDK's shaded ExoPlayer extractors factory com.applovin.exoplayer2.e.l
// (an ExtractorsFactory): extractors for a URI and its response headers, or without them.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public interface l {
    h_2[] a(Uri uri, Map map);

    h_2[] createExtractors();
}
