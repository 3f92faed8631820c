/*
 * Passes MediaPlayer errors to NewEndingBellActivity.onPlayerError; its boolean result tells
 * MediaPlayer whether the error was handled.
 */
package com.milerex.tracker.android.playlist;

import android.media.MediaPlayer;

public final class EndingBellErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return NewEndingBellActivity.onPlayerError(mediaPlayer, what, extra);
    }
}
