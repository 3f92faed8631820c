/*
 * Click listener that binds a dashboard fragment and, when clicked, routes the fragment and the
 * view to a static helper on the dashboard load class.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardLoadClickListener implements View.OnClickListener {
    public final DashboardFragment dashboardFragment;

    public DashboardLoadClickListener(DashboardFragment dashboardFragment) {
        this.dashboardFragment = dashboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.lambda$onViewCreated$3(this.dashboardFragment, view);
    }
}
