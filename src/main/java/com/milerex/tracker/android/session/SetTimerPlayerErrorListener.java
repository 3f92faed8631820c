/*
 * Routes MediaPlayer errors to the timer activity. The returned boolean goes back to the player,
 * where false also triggers its completion listener.
 */
package com.milerex.tracker.android.session;

import android.media.MediaPlayer;

public final class SetTimerPlayerErrorListener implements MediaPlayer.OnErrorListener {
    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        return SetTimerActivity.onPlayerError(mediaPlayer, i, i2);
    }
}
