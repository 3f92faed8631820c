/*
 * Sends each click to the static DashboardFragment.onViewCreatedTap, giving it the fragment
 * captured when the listener was built and the view that was clicked.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentClickHandler14 implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardFragmentClickHandler14(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment.onViewCreatedTap(this.fragment, view);
    }
}
