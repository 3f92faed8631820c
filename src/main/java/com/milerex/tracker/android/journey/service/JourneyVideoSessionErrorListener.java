package com.milerex.tracker.android.journey.service;

import android.media.MediaPlayer;

/**
 * Error callback that holds no service and returns the boolean from onEndingBellError. When that
 * value is false, MediaPlayer then calls its completion listener.
 */
public final class JourneyVideoSessionErrorListener implements MediaPlayer.OnErrorListener {
    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        return JourneyVideoSessionService.onEndingBellError(mediaPlayer, i, i2);
    }
}
