/*
 * Forwards each view click, with the DashboardFragment captured at construction, to
 * DashboardFragment$loadDataForUI$6.onFirstLoadDataClick; no other state is kept.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardLoadDataClickListener1 implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardLoadDataClickListener1(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onFirstLoadDataClick(this.fragment, view);
    }
}
