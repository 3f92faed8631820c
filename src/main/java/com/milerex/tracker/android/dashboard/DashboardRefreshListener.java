/*
 * Swipe-to-refresh listener bound to a DashboardFragment. Each refresh gesture reported by the
 * SwipeRefreshLayout calls DashboardFragment.reloadHomeScreen with that fragment, and this class
 * does not touch the refresh indicator.
 */
package com.milerex.tracker.android.dashboard;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class DashboardRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DashboardFragment fragment;

    public DashboardRefreshListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        DashboardFragment.reloadHomeScreen(this.fragment);
    }
}
