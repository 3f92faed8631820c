/*
 * Binds an ExoPlayer and the running service into a one-argument function that forwards an Integer
 * to SessionRunningService.mediaPlayCallback, with the player placed before the service.
 */
package com.milerex.tracker.android.session;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;

public final class ExoPlayerServiceFunction implements Function1 {
    public final ExoPlayer player;
    public final SessionRunningService runningService;

    public ExoPlayerServiceFunction(ExoPlayer exoPlayer,
            SessionRunningService sessionRunningService) {
        this.player = exoPlayer;
        this.runningService = sessionRunningService;
    }

    /**
     * A non-Integer argument fails with ClassCastException before the callback runs.
     */
    @Override
    public final Object invoke(Object obj) {
        return SessionRunningService.mediaPlayCallback(this.player, this.runningService, (Integer) obj);
    }
}
