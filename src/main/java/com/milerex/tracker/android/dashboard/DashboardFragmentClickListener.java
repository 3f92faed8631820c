/*
 * Click listener that keeps one dashboard fragment and, on any click, calls the static openSearch
 * with that fragment and the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentClickListener implements View.OnClickListener {
    public final DashboardFragment dashboardFragment;

    public DashboardFragmentClickListener(DashboardFragment dashboardFragment) {
        this.dashboardFragment = dashboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment.openSearch(this.dashboardFragment, view);
    }
}
