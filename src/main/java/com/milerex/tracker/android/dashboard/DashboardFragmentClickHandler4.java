/*
 * Sends each click to the static onPrimaryButtonClick of DashboardFragment$loadDataForUI$6,
 * handing it the fragment captured at construction and the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentClickHandler4 implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardFragmentClickHandler4(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onPrimaryButtonClick(this.fragment, view);
    }
}
