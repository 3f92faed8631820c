/*
 * Stateless MediaPlayer error listener that returns the verdict of
 * SessionRunningService.forwardEndingBellErrorHandler; true tells MediaPlayer the error was
 * handled.
 */
package com.milerex.tracker.android.session;

import android.media.MediaPlayer;

public final class SessionPlayerErrorListener implements MediaPlayer.OnErrorListener {
    public SessionPlayerErrorListener() {
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return SessionRunningService.forwardEndingBellErrorHandler(mediaPlayer, what, extra);
    }
}
