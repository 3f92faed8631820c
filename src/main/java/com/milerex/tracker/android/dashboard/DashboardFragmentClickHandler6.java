/*
 * Holds a fragment and an int position; each click forwards both plus the clicked view to the
 * static onIndexedActionClick of DashboardFragment$loadDataForUI$6.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentClickHandler6 implements View.OnClickListener {
    public final DashboardFragment fragment;
    /**
     * Fixed at construction; a click always reports this value, never a later one.
     */
    public final int position;

    public DashboardFragmentClickHandler6(DashboardFragment dashboardFragment, int i) {
        this.fragment = dashboardFragment;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onIndexedActionClick(this.fragment, this.position, view);
    }
}
