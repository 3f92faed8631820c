/*
 * Passes each click, with the captured activity, to PlayListSessionActivity.onDeviceButtonClick.
 * It is the entry point for the device-selection flow.
 */
package com.milerex.tracker.android.playlist.player;

import android.view.View;

public final class PlayListSessionClickListener implements View.OnClickListener {
    public final PlayListSessionActivity activity;

    public PlayListSessionClickListener(PlayListSessionActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View it) {
        PlayListSessionActivity.onDeviceButtonClick(activity, it);
    }
}
