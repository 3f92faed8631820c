/*
 * Sends any click on the view it is attached to, with the song details activity, to that
 * activity's single static view-click handler.
 */
package com.milerex.tracker.android.session;

import android.view.View;

public final class SongDetailsClickListener implements View.OnClickListener {
    public final SongDetailsActivity activity;

    public SongDetailsClickListener(SongDetailsActivity songDetailsActivity) {
        this.activity = songDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SongDetailsActivity.onViewClick(this.activity, view);
    }
}
