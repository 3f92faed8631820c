/*
 * Forwards each view click, together with the DashboardFragment given at construction, to
 * DashboardFragment.onFirstDashboardClick; the listener keeps no other state.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentClickListener1 implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardFragmentClickListener1(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment.onFirstDashboardClick(this.fragment, view);
    }
}
