/*
 * Delegates each click to the static onFooterClick of DashboardFragment$loadDataForUI$6, passing
 * the fragment captured at construction and the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentClickHandler16 implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardFragmentClickHandler16(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onFooterClick(this.fragment, view);
    }
}
