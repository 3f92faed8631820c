/*
 * Click listener that keeps a DashboardFragment and, on each click, forwards it and the clicked
 * view to DashboardFragment$loadDataForUI$6.onMoreClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardMoreClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardMoreClickListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onMoreClick(this.fragment, view);
    }
}
