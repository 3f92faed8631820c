/*
 * Click listener that forwards the clicked view and the fragment captured at construction to
 * onFragmentTapTwo, holding no other state.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentViewClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardFragmentViewClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        DashboardFragment$loadDataForUI$6.onFragmentTapTwo(fragment, v);
    }
}
