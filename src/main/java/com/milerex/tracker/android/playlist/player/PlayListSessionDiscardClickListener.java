/*
 * Click listener that routes each click, with its captured activity and the clicked view, to
 * PlayListSessionActivity.onDiscardClicked.
 */
package com.milerex.tracker.android.playlist.player;

import android.view.View;

public final class PlayListSessionDiscardClickListener implements View.OnClickListener {
    public final PlayListSessionActivity activity;

    public PlayListSessionDiscardClickListener(PlayListSessionActivity playListSessionActivity) {
        this.activity = playListSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayListSessionActivity.onDiscardClicked(this.activity, view);
    }
}
