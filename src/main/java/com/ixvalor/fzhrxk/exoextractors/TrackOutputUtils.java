/*
 * Static helpers that push sample bytes into an ExoPlayer TrackOutput, always tagged as the main
 * sample data part.
 */
package com.ixvalor.fzhrxk.exoextractors;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * TrackOutputにデータを出力するユーティリティ。
 *
 */
public abstract class TrackOutputUtils {

    /**
     * TrackOutputにデータを出力する。
     *
     */
    public static void writeSampleData(TrackOutput trackOutput, ParsableByteArray parsableByteArray, int length) {
        trackOutput.sampleData(parsableByteArray, length, TrackOutput.SAMPLE_DATA_PART_MAIN);
    }

    /**
     * DataReaderからTrackOutputへデータを読み込む。
     *
     */
    public static int readSampleData(TrackOutput trackOutput, DataReader dataReader, int length, boolean allowEndOfInput) {
        try {
            // Passes on what sampleData returns: the number of bytes appended, or
            // C.RESULT_END_OF_INPUT once input ends and allowEndOfInput is true.
            return trackOutput.sampleData(dataReader, length, allowEndOfInput, TrackOutput.SAMPLE_DATA_PART_MAIN);
        } catch (Throwable t) {
            // sampleData declares IOException. Rethrowing through sneakyThrow lets this method
            // omit a throws clause while callers still get the original exception.
            throw sneakyThrow(t);
        }
    }

    /** 検査例外を宣言せずにそのまま再送出する。 */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
