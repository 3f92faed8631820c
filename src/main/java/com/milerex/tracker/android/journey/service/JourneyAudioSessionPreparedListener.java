/*
 * Prepared listener bound to one JourneyAudioSessionService. Once the MediaPlayer is ready, it
 * passes the service and that player to the static onEndingBellPrepared in the order service,
 * player.
 */
package com.milerex.tracker.android.journey.service;

import android.media.MediaPlayer;

public final class JourneyAudioSessionPreparedListener implements MediaPlayer.OnPreparedListener {
    public final JourneyAudioSessionService service;

    public JourneyAudioSessionPreparedListener(JourneyAudioSessionService journeyAudioSessionService) {
        this.service = journeyAudioSessionService;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        JourneyAudioSessionService.onEndingBellPrepared(this.service, mediaPlayer);
    }
}
