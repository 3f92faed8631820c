/*
 * Click listener that hands the clicked view and its captured activity to
 * PlayListSessionActivity.onBackClicked; it holds no other state.
 */
package com.milerex.tracker.android.playlist.player;

import android.view.View;

public final class PlayListSessionBackClickListener implements View.OnClickListener {
    public final PlayListSessionActivity activity;

    public PlayListSessionBackClickListener(PlayListSessionActivity playListSessionActivity) {
        this.activity = playListSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayListSessionActivity.onBackClicked(this.activity, view);
    }
}
