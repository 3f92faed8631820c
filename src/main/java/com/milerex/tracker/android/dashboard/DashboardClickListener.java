/*
 * Click listener that holds a DashboardFragment and forwards it, with the clicked view, to
 * DashboardFragment$loadDataForUI$6.onDashboardViewClick on each click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardClickListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onDashboardViewClick(this.fragment, view);
    }
}
