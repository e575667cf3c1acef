/*
 * Wraps an ExoPlayer instance that plays one progressive media URI through a cache. Calls must
 * come in order. setContext builds the track selector, capped at SD video size, and the upstream
 * data source factory. setUrl parses the URI and gets a cache from VideoCache. initPlayer then
 * builds the player, wraps the factory in a CacheDataSourceFactory and prepares the source.
 */
package com.ixvalor.fzhrxk.video;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

public class VideoPlayer {
    public SimpleExoPlayer player;
    public DefaultTrackSelector trackSelector;
    public DataSource.Factory dataSourceFactory;
    public ProgressiveMediaSource mediaSource;
    public SimpleCache cache;
    public String url;
    public Uri uri;
    public Context context;


    public SimpleExoPlayer initPlayer() {
        try {
            player = new com.google.android.exoplayer2.SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();
            dataSourceFactory= new CacheDataSourceFactory(cache,dataSourceFactory);
            mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(this.uri);
            player.prepare(mediaSource);
        } catch (Exception e){

        }
        // Exceptions are swallowed, so this may return null, or a player that was never prepared,
        // if a step failed.
        return player;
    }

    public void setUrl(String url) {
        this.url = url;
        cache=VideoCache.getCache(context);
        uri=Uri.parse(this.url);
        addPrimaryOffset(2635);
        addSecondaryOffset(9269);
        addLongOffset(419L);
    }

    public void setContext(Context context) {
        this.context = context;
        trackSelector = new DefaultTrackSelector(this.context);
        trackSelector.setParameters(
                trackSelector.buildUponParameters().setMaxVideoSizeSd()
        );
        // The second argument is the user-agent string used by the default HTTP source.
        dataSourceFactory = new DefaultDataSourceFactory(this.context, "KZ");
    }

    public int addPrimaryOffset(int value) {
        // Returns value plus a fixed constant; for example, 2635 gives 77305.
        return value + 74670;
    }

    public long addLongOffset(long value) {
        return value + 86495L;
    }

    public int addSecondaryOffset(int value) {
        return value + 24708;
    }

}
