/*
 * Completion listener bound to one JourneyAudioSessionService. When playback finishes, it passes
 * that service and the finished MediaPlayer to the static onEndingBellCompletion in the order
 * service, player.
 */
package com.milerex.tracker.android.journey.service;

import android.media.MediaPlayer;

public final class JourneyAudioSessionCompletionListener implements MediaPlayer.OnCompletionListener {
    public final JourneyAudioSessionService service;

    public JourneyAudioSessionCompletionListener(JourneyAudioSessionService journeyAudioSessionService) {
        this.service = journeyAudioSessionService;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        JourneyAudioSessionService.onEndingBellCompletion(this.service, mediaPlayer);
    }
}
