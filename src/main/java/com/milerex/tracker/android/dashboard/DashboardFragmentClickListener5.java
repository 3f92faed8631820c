/*
 * Forwards each view click, together with the DashboardFragment given at construction, to
 * DashboardFragment.onOfflineBarClick; the listener keeps no other state.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentClickListener5 implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardFragmentClickListener5(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment.onOfflineBarClick(this.fragment, view);
    }
}
