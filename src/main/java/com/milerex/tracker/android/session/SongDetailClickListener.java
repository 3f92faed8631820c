/*
 * Click listener that forwards the captured SongDetailsActivity and the clicked view to
 * SongDetailsActivity$loadSongDetail$1.openLyrics.
 */
package com.milerex.tracker.android.session;

import android.view.View;

public final class SongDetailClickListener implements View.OnClickListener {
    public final SongDetailsActivity songDetailsActivity;

    public SongDetailClickListener(SongDetailsActivity songDetailsActivity) {
        this.songDetailsActivity = songDetailsActivity;
    }

    /**
     * The activity stays referenced for as long as a view keeps this listener.
     */
    @Override
    public final void onClick(View view) {
        SongDetailsActivity$loadSongDetail$1.openLyrics(this.songDetailsActivity, view);
    }
}
