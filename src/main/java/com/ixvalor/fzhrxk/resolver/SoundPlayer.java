/*
 * Builds one short sine tone into a sample array once and plays it on demand. Each play() makes a
 * new static AudioTrack, resamples by the clamped pitch and releases the track when the end marker
 * is reached, so successive taps can overlap. Audio failures are swallowed.
 */
package com.ixvalor.fzhrxk.resolver;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * Plays the game's short tap sound at a pitch (1 = as recorded; 0.5 to 2). The sound is a plain
 * placeholder: a 100 ms tone made in memory.
 */
public final class SoundPlayer {

    private static final int SAMPLE_RATE = 22050;
    private static final SoundPlayer INSTANCE = new SoundPlayer();

    /**
     * 22050 / 10 = 2205 mono 16-bit samples, which is 100 ms at the sample rate.
     */
    private final short[] samples = new short[SAMPLE_RATE / 10];

    private SoundPlayer() {
        for (int i = 0; i < samples.length; i++) {
            // A 440-cycles-per-second sine at a quarter of full scale, so each sample stays within
            // about ±8191.
            samples[i] = (short) (Math.sin(2 * Math.PI * 440 * i / SAMPLE_RATE) * Short.MAX_VALUE / 4);
        }
    }

    public static SoundPlayer getInstance() {
        return INSTANCE;
    }

    public void play(float pitch) {
        try {
            // The buffer size is given in bytes, so it is two per 16-bit sample. MODE_STATIC
            // requires the data to be written before play().
            AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, samples.length * 2, AudioTrack.MODE_STATIC);
            track.write(samples, 0, samples.length);
            // Pitch is clamped to 0.5–2 and scales the playback rate. For example, pitch 3 plays
            // at 44100 Hz and pitch 0.25 at 11025 Hz.
            track.setPlaybackRate((int) (SAMPLE_RATE * Math.max(0.5f, Math.min(2f, pitch))));
            // The marker sits at the last frame, so onMarkerReached releases the track once the
            // tone has played.
            track.setNotificationMarkerPosition(samples.length);
            track.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
                @Override
                public void onMarkerReached(AudioTrack t) {
                    t.release();
                }

                @Override
                public void onPeriodicNotification(AudioTrack t) {
                }
            });
            track.play();
        } catch (RuntimeException e) {
            // no audio output: the tap stays silent
        }
    }
}
