/*
 * Click listener that passes each click, with the fragment fixed at construction, straight to
 * onFragmentTap on DashboardFragment$loadDataForUI$6.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentTapListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardFragmentTapListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        DashboardFragment$loadDataForUI$6.onFragmentTap(fragment, v);
    }
}
