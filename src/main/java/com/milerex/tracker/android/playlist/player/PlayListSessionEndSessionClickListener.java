/*
 * Passes every click to PlayListSessionActivity.onEndSessionClicked; the target activity is fixed
 * when the listener is constructed and cannot change afterward.
 */
package com.milerex.tracker.android.playlist.player;

import android.view.View;

public final class PlayListSessionEndSessionClickListener implements View.OnClickListener {
    public final PlayListSessionActivity activity;

    public PlayListSessionEndSessionClickListener(PlayListSessionActivity playListSessionActivity) {
        this.activity = playListSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayListSessionActivity.onEndSessionClicked(this.activity, view);
    }
}
