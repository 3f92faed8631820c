/*
 * Forwards each view click, together with the DashboardFragment given at construction, to
 * DashboardFragment.onFourthDashboardClick; the listener keeps no other state.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentClickListener4 implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardFragmentClickListener4(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment.onFourthDashboardClick(this.fragment, view);
    }
}
