/*
 * Forwards each click to the static DashboardFragment.onViewCreatedLinkClick with the fragment
 * captured at construction and the clicked view; no logic of its own.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentClickHandler7 implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardFragmentClickHandler7(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment.onViewCreatedLinkClick(this.fragment, view);
    }
}
