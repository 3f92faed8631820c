/*
 * View click listener that forwards every click, with the clicked view and the captured fragment,
 * to DashboardFragment.TrackerAdapter.openSetTimer.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardTrackerAdapterSecondClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public DashboardTrackerAdapterSecondClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment.TrackerAdapter.openSetTimer(fragment, view);
    }
}
