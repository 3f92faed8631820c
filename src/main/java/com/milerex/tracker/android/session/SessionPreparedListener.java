/*
 * Prepared listener that, once the MediaPlayer finishes preparing, passes the captured service and
 * that player to SessionRunningService.forwardPlayEndingBellFromRaw.
 */
package com.milerex.tracker.android.session;

import android.media.MediaPlayer;

public final class SessionPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SessionRunningService service;

    public SessionPreparedListener(SessionRunningService sessionRunningService) {
        this.service = sessionRunningService;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SessionRunningService.forwardPlayEndingBellFromRaw(this.service, mediaPlayer);
    }
}
