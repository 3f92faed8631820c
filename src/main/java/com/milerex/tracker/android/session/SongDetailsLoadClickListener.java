/*
 * Click listener that passes the song details activity captured at construction and the tapped
 * view to the static openLyrics handler.
 */
package com.milerex.tracker.android.session;

import android.view.View;

public final class SongDetailsLoadClickListener implements View.OnClickListener {
    public final SongDetailsActivity activity;

    public SongDetailsLoadClickListener(SongDetailsActivity songDetailsActivity) {
        this.activity = songDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SongDetailsActivity$loadSongDetail$1$1.openLyrics(this.activity, view);
    }
}
