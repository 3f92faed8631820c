/*
 * Bridges MediaPlayer playback completion to the session service by handing the stored service and
 * the finished player to a static callback on the service class.
 */
package com.milerex.tracker.android.session;

import android.media.MediaPlayer;

public final class SessionCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SessionRunningService service;

    public SessionCompletionListener(SessionRunningService sessionRunningService) {
        this.service = sessionRunningService;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SessionRunningService.onPlayerCompleted(this.service, mediaPlayer);
    }
}
