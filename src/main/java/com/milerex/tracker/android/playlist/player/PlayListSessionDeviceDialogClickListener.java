/*
 * Each click on the view this listener is attached to calls
 * PlayListSessionActivity.onDeviceDialogClicked with the activity supplied to the constructor and
 * that view.
 */
package com.milerex.tracker.android.playlist.player;

import android.view.View;

public final class PlayListSessionDeviceDialogClickListener implements View.OnClickListener {
    public final PlayListSessionActivity activity;

    public PlayListSessionDeviceDialogClickListener(PlayListSessionActivity playListSessionActivity) {
        this.activity = playListSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayListSessionActivity.onDeviceDialogClicked(this.activity, view);
    }
}
