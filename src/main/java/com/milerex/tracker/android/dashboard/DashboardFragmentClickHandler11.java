/*
 * Relays each click to the static DashboardFragment.onViewCreatedRetryClick with the fragment
 * fixed at construction and the clicked view; it keeps no other state.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentClickHandler11 implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardFragmentClickHandler11(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment.onViewCreatedRetryClick(this.fragment, view);
    }
}
