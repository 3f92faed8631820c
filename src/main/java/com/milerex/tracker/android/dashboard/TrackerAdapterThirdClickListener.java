/*
 * Click listener that holds a DashboardFragment and passes it, with the clicked view, to the
 * static DashboardFragment.TrackerAdapter.openStreak.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class TrackerAdapterThirdClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public TrackerAdapterThirdClickListener(DashboardFragment dashboardFragment) {
        fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment.TrackerAdapter.openStreak(this.fragment, view);
    }
}
