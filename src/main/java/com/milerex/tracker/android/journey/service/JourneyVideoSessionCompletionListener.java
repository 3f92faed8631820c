/*
 * Completion listener bound to one JourneyVideoSessionService. When playback finishes, it passes
 * that service and the finished MediaPlayer to the static onEndingBellCompletion in the order
 * service, player.
 */
package com.milerex.tracker.android.journey.service;

import android.media.MediaPlayer;

public final class JourneyVideoSessionCompletionListener implements MediaPlayer.OnCompletionListener {
    public final JourneyVideoSessionService service;

    public JourneyVideoSessionCompletionListener(JourneyVideoSessionService journeyVideoSessionService) {
        this.service = journeyVideoSessionService;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        JourneyVideoSessionService.onEndingBellCompletion(this.service, mediaPlayer);
    }
}
