/*
 * Delegates clicks to PlayListSessionActivity.onDevicesClicked, supplying the activity given to
 * the constructor and the view that was clicked.
 */
package com.milerex.tracker.android.playlist.player;

import android.view.View;

public final class PlayListSessionDevicesClickListener implements View.OnClickListener {
    public final PlayListSessionActivity activity;

    public PlayListSessionDevicesClickListener(PlayListSessionActivity playListSessionActivity) {
        this.activity = playListSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayListSessionActivity.onDevicesClicked(this.activity, view);
    }
}
