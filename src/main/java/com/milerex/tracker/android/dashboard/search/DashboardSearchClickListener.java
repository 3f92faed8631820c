/*
 * Routes each click to DashboardSearchActivity.clearSearchText, passing the activity captured at
 * construction and the view that was clicked.
 */
package com.milerex.tracker.android.dashboard.search;

import android.view.View;

public final class DashboardSearchClickListener implements View.OnClickListener {

    public final DashboardSearchActivity activity;
    public DashboardSearchClickListener(DashboardSearchActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        DashboardSearchActivity.clearSearchText(activity, view);
    }
}
