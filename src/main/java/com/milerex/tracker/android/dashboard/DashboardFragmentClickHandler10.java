/*
 * Routes each click to the static onSecondaryButtonClick of DashboardFragment$loadDataForUI$6,
 * handing over the fragment stored at construction plus the tapped view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentClickHandler10 implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardFragmentClickHandler10(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onSecondaryButtonClick(this.fragment, view);
    }
}
