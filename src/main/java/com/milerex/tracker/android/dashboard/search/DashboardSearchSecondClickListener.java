/*
 * Routes each click to DashboardSearchActivity.finishOnClick with the activity captured at
 * construction and the clicked view, and keeps no other state.
 */
package com.milerex.tracker.android.dashboard.search;

import android.view.View;

public final class DashboardSearchSecondClickListener implements View.OnClickListener {

    public final DashboardSearchActivity activity;
    public DashboardSearchSecondClickListener(DashboardSearchActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        DashboardSearchActivity.finishOnClick(activity, view);
    }
}
