/*
 * Static helper whose one method takes a renderer and volume and makes no call.
 */
package com.ixvalor.fzhrxk.player;

import com.google.android.exoplayer2.Renderer;

public abstract class RendererVolumeHelper {
    public static void setRendererVolume(Renderer renderer, float volume) {
    }
}
