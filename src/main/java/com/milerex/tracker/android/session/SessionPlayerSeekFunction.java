/*
 * Function1 that unboxes an Integer and passes it, with the ExoPlayer and service captured at
 * construction, to SessionRunningService.forwardMediaPlayCallback.
 */
package com.milerex.tracker.android.session;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;

public final class SessionPlayerSeekFunction implements Function1 {
    public final ExoPlayer player;
    public final SessionRunningService service;

    public SessionPlayerSeekFunction(ExoPlayer exoPlayer, SessionRunningService sessionRunningService) {
        this.player = exoPlayer;
        this.service = sessionRunningService;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null or non-Integer argument throws here, before the service is called.
        int intValue = ((Integer) obj).intValue();
        return SessionRunningService.forwardMediaPlayCallback(this.player, this.service, intValue);
    }
}
