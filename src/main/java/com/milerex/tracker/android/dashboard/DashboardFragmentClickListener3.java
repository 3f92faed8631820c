/*
 * Forwards each view click, together with the DashboardFragment given at construction, to
 * DashboardFragment.onOfflineQuickBarTap; the listener keeps no other state.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentClickListener3 implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardFragmentClickListener3(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment.onOfflineQuickBarTap(this.fragment, view);
    }
}
