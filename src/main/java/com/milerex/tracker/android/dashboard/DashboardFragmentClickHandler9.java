/*
 * Relays each click to the static DashboardFragment.onViewCreatedClick, passing the fragment
 * captured at construction and the clicked view; it keeps no other state.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentClickHandler9 implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardFragmentClickHandler9(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment.onViewCreatedClick(this.fragment, view);
    }
}
