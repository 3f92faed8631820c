/*
 * Click listener that holds a DashboardFragment and passes it, with the clicked view, to the
 * static DashboardFragment.TrackerAdapter.openMusic.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class TrackerAdapterSecondClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public TrackerAdapterSecondClickListener(DashboardFragment dashboardFragment) {
        fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment.TrackerAdapter.openMusic(this.fragment, view);
    }
}
