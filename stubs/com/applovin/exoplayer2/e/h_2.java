// Stand-in for the AppLovin SDK's shaded ExoPlayer extractor type com.applovin.exoplayer2.e.h_2
// (an Extractor), named by the extractor factories in com.ixvalor.fzhrxk.extractors.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
