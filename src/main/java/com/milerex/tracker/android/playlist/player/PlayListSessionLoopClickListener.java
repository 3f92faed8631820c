/*
 * Forwards each click to PlayListSessionActivity.onLoopClicked together with the captured activity
 * and the view that received the click.
 */
package com.milerex.tracker.android.playlist.player;

import android.view.View;

public final class PlayListSessionLoopClickListener implements View.OnClickListener {
    public final PlayListSessionActivity activity;

    public PlayListSessionLoopClickListener(PlayListSessionActivity playListSessionActivity) {
        this.activity = playListSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayListSessionActivity.onLoopClicked(this.activity, view);
    }
}
