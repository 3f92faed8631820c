/*
 * Each click invokes PlayListSessionActivity.onPlayPauseClicked, passing the stored activity first
 * and the clicked view second; the listener keeps no further state.
 */
package com.milerex.tracker.android.playlist.player;

import android.view.View;

public final class PlayListSessionPlayPauseClickListener implements View.OnClickListener {
    public final PlayListSessionActivity activity;

    public PlayListSessionPlayPauseClickListener(PlayListSessionActivity playListSessionActivity) {
        this.activity = playListSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayListSessionActivity.onPlayPauseClicked(this.activity, view);
    }
}
