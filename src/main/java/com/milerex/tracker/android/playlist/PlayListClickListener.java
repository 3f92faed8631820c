/*
 * Forwards a click to NewPlayListActivity.onBackClick with the activity captured at construction
 * and the clicked view.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

public final class PlayListClickListener implements View.OnClickListener {
    public final NewPlayListActivity activity;

    public PlayListClickListener(NewPlayListActivity newPlayListActivity) {
        this.activity = newPlayListActivity;
    }

    @Override
    public final void onClick(View view) {
        NewPlayListActivity.onBackClick(activity, view);
    }
}
