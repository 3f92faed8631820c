/*
 * Adapts SessionRunningService.onDownloadedSongPrepared to a one-argument Kotlin function. The
 * service and concatenating media source are captured at construction and paired with the Integer
 * given at call time.
 */
package com.milerex.tracker.android.session;

import androidx.media3.exoplayer.source.ConcatenatingMediaSource;

import kotlin.jvm.functions.Function1;

public final class ConcatenatedSourceFunctionE implements Function1 {
    public final SessionRunningService runningService;
    public final ConcatenatingMediaSource mediaSource;

    public ConcatenatedSourceFunctionE(SessionRunningService sessionRunningService,
            ConcatenatingMediaSource concatenatingMediaSource) {
        this.runningService = sessionRunningService;
        this.mediaSource = concatenatingMediaSource;
    }

    /**
     * The argument is cast to Integer, so another type throws ClassCastException, while a null is
     * passed on as null.
     */
    @Override
    public final Object invoke(Object obj) {
        return SessionRunningService.onDownloadedSongPrepared(this.runningService, this.mediaSource, (Integer) obj);
    }
}
