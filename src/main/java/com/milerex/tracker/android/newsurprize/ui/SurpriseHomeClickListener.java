/*
 * Binds a click to the home screen's add-friend handler by passing the activity captured at
 * construction and the clicked view.
 */
package com.milerex.tracker.android.newsurprize.ui;

import android.view.View;

public final class SurpriseHomeClickListener implements View.OnClickListener {
    public final SurpriseHomeActivity activity;

    public SurpriseHomeClickListener(SurpriseHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SurpriseHomeActivity.onAddFriendClick(activity, view);
    }
}
