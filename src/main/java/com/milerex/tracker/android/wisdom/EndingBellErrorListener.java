/*
 * Sends MediaPlayer errors to a static handler and returns its result. On the platform, true marks
 * the error as handled, and false leads on to the completion listener.
 */
package com.milerex.tracker.android.wisdom;

import android.media.MediaPlayer;

public final class EndingBellErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return WisdomRunningService$playEndingBellFreomRaw$2.handleError(mediaPlayer, what, extra);
    }
}
