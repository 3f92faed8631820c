package com.milerex.tracker.android.surprise;

import android.view.View;

/**
 * Only the activity is captured; the clicked view is the sole per-click input to showAlertOnClick.
 */
public final class SeeAllAdapterClickListener implements View.OnClickListener {
    public final SeeAllActivity activity;

    public SeeAllAdapterClickListener(SeeAllActivity seeAllActivity) {
        this.activity = seeAllActivity;
    }

    @Override
    public final void onClick(View view) {
        SeeAllActivity.SeeAllRecyclerAdapter.showAlertOnClick(this.activity, view);
    }
}
