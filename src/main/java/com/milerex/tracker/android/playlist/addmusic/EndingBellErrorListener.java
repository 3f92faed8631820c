/*
 * Routes MediaPlayer errors to EndignBellFragment.onMediaError and returns its boolean as the
 * handled flag that the MediaPlayer error contract reads.
 */
package com.milerex.tracker.android.playlist.addmusic;

import android.media.MediaPlayer;

public final class EndingBellErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        return EndignBellFragment.onMediaError(mp, what, extra);
    }
}
