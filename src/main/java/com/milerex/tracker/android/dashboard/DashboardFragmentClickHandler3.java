/*
 * Forwards each click to the static DashboardFragment.onViewCreatedButtonTap with the fragment
 * captured at construction and the clicked view; it holds no other state.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentClickHandler3 implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardFragmentClickHandler3(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment.onViewCreatedButtonTap(this.fragment, view);
    }
}
