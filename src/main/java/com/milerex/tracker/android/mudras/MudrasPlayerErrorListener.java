/*
 * Media player error listener that returns the result of a static video-error handler. MediaPlayer
 * treats true as handled, and false makes it go on to call the completion listener.
 */
package com.milerex.tracker.android.mudras;

import android.media.MediaPlayer;

public final class MudrasPlayerErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return MudrasDetailActivity$loadSongDetail$1.handleVideoError(mediaPlayer, what, extra);
    }
}
