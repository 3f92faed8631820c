/*
 * Click listener whose only job is to call PlayListSessionActivity.onNextSongClicked with the
 * activity supplied at construction and the clicked view.
 */
package com.milerex.tracker.android.playlist.player;

import android.view.View;

public final class PlayListSessionNextSongClickListener implements View.OnClickListener {
    public final PlayListSessionActivity activity;

    public PlayListSessionNextSongClickListener(PlayListSessionActivity playListSessionActivity) {
        this.activity = playListSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayListSessionActivity.onNextSongClicked(this.activity, view);
    }
}
