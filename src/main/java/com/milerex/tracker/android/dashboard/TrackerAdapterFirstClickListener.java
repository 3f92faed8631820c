/*
 * Click listener that holds a DashboardFragment and passes it, with the clicked view, to the
 * static DashboardFragment.TrackerAdapter.openSounds.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class TrackerAdapterFirstClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public TrackerAdapterFirstClickListener(DashboardFragment dashboardFragment) {
        fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment.TrackerAdapter.openSounds(this.fragment, view);
    }
}
