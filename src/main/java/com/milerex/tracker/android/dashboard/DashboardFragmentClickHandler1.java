/*
 * Forwards each click to the static DashboardFragment.onViewCreatedCardClick, passing the fragment
 * captured at construction and the clicked view; no logic lives here.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentClickHandler1 implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardFragmentClickHandler1(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment.onViewCreatedCardClick(this.fragment, view);
    }
}
