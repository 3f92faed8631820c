/*
 * Routes a MediaPlayer completion event to SessionRunningService.onEndingBellCompleted, passing
 * the captured service and the player that finished.
 */
package com.milerex.tracker.android.session;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SessionRunningService runningService;

    public PlaybackCompletionListener(SessionRunningService sessionRunningService) {
        this.runningService = sessionRunningService;
    }

    /**
     * The listener keeps a strong reference to the service for as long as a player holds it
     * registered.
     */
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SessionRunningService.onEndingBellCompleted(this.runningService, mediaPlayer);
    }
}
