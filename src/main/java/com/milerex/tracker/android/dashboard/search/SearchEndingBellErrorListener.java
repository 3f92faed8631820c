/*
 * Stateless MediaPlayer error hook; it returns SearchEndingBellFragment.handlePlayerError's answer
 * on whether the error counts as handled.
 */
package com.milerex.tracker.android.dashboard.search;

import android.media.MediaPlayer;

public final class SearchEndingBellErrorListener implements MediaPlayer.OnErrorListener {

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        return SearchEndingBellFragment.handlePlayerError(mp, what, extra);
    }
}
