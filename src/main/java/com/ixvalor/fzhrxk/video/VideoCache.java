/*
 * Gives the app one shared ExoPlayer SimpleCache in a "StoryCache" folder, capped at 512 MiB with
 * least recently used eviction. getCache builds it lazily on the first call, using
 * getExoPlayerDirectory to choose the parent folder and create it if needed.
 */
package com.ixvalor.fzhrxk.video;

import android.content.Context;
import android.os.Environment;

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public abstract class VideoCache {
     /**
      * Stays null until getCache first runs, then holds the one cache that every caller gets.
      */
     public static SimpleCache instance;

    /**
     * Returns one shared cache. The first caller's context picks its directory.
     */
    public static SimpleCache getCache(Context context){
        if(VideoCache.instance == null){
            // Least recently used entries are evicted above 512 * 1024 * 1024 = 536,870,912 bytes,
            // which still fits an int.
            VideoCache.instance = new SimpleCache(new File(getExoPlayerDirectory(context), "StoryCache"),new LeastRecentlyUsedCacheEvictor(512 * 1024 * 1024));
        }
        return VideoCache.instance;
    }

    public static File getExoPlayerDirectory(Context context) {
        String dir;
        // App-specific external storage is used only while the shared storage state is mounted;
        // otherwise an exoPlayer folder under internal files is used.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The separator prepended to an absolute path gives a doubled leading slash, which
            // java.io.File normalizes away.
            dir = File.separator + context.getExternalFilesDir("exoPlayer").getAbsolutePath();
        } else {
            dir = File.separator + context.getFilesDir().getAbsolutePath() + File.separator + "exoPlayer";
        }

        File fileDir = new File(dir);

        // mkdirs also creates any missing parent folders.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        addOffset(3886L);
        return fileDir;
    }

    /**
     * Adds 5417; for example, 3886 gives 9303.
     */
    public static long addOffset(long value) {
        return value + 5417L;
    }

}
