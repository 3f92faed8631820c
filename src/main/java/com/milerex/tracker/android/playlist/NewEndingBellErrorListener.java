/*
 * Delegates MediaPlayer error callbacks to NewEndingBellActivity.onPlaybackError and returns its
 * result, which tells MediaPlayer whether the error was handled.
 */
package com.milerex.tracker.android.playlist;

import android.media.MediaPlayer;

public final class NewEndingBellErrorListener implements MediaPlayer.OnErrorListener {

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return NewEndingBellActivity.onPlaybackError(mp, what, extra);
    }
}
