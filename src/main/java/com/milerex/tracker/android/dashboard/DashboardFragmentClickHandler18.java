/*
 * Relays each click to the static DashboardFragment.onViewCreatedItemClick, passing the fragment
 * captured at construction and the view that received the click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentClickHandler18 implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardFragmentClickHandler18(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment.onViewCreatedItemClick(this.fragment, view);
    }
}
