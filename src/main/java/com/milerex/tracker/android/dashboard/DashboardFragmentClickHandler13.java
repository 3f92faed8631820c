/*
 * Passes each click on to the static onHeaderClick of DashboardFragment$loadDataForUI$6 together
 * with the fragment captured at construction and the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentClickHandler13 implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardFragmentClickHandler13(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onHeaderClick(this.fragment, view);
    }
}
