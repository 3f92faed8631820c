/*
 * Passes each click, with the clicked view, to NewPlayListActivity.onBackClicked$lambda$0 for the
 * captured activity.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

public final class NewPlayListClickListener implements View.OnClickListener {
    public final NewPlayListActivity activity;

    public NewPlayListClickListener(NewPlayListActivity newPlayListActivity) {
        this.activity = newPlayListActivity;
    }

    @Override
    public final void onClick(View view) {
        NewPlayListActivity.onBackClicked$lambda$0(this.activity, view);
    }
}
