/*
 * Click listener that holds a DashboardFragment and, on every click, passes it and the clicked
 * view to DashboardFragment$loadDataForUI$6.onDataViewClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardDataClickListener2 implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardDataClickListener2(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onDataViewClick(this.fragment, view);
    }
}
