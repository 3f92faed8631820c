/*
 * Forwards clicks to the static PlayListSessionActivity.onAutoCompleteClicked, passing the
 * activity captured at construction and the clicked view.
 */
package com.milerex.tracker.android.playlist.player;

import android.view.View;

public final class PlayListSessionAutoCompleteClickListener implements View.OnClickListener {
    /**
     * Final, so every click targets the same activity.
     */
    public final PlayListSessionActivity activity;

    public PlayListSessionAutoCompleteClickListener(PlayListSessionActivity playListSessionActivity) {
        this.activity = playListSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayListSessionActivity.onAutoCompleteClicked(this.activity, view);
    }
}
