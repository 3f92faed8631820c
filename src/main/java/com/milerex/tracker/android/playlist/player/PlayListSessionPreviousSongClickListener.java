/*
 * Hands every click to PlayListSessionActivity.onPreviousSongClicked, together with the clicked
 * view and the activity that was given to this listener's constructor.
 */
package com.milerex.tracker.android.playlist.player;

import android.view.View;

public final class PlayListSessionPreviousSongClickListener implements View.OnClickListener {
    public final PlayListSessionActivity activity;

    public PlayListSessionPreviousSongClickListener(PlayListSessionActivity playListSessionActivity) {
        this.activity = playListSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayListSessionActivity.onPreviousSongClicked(this.activity, view);
    }
}
