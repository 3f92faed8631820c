/*
 * Captures a fragment and an int position; each click calls onIndexedItemClick on
 * DashboardFragment$loadDataForUI$6 with both and the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentClickHandler2 implements View.OnClickListener {
    public final DashboardFragment fragment;
    /**
     * Set once in the constructor and final, so each listener instance is tied to a single
     * position.
     */
    public final int position;

    public DashboardFragmentClickHandler2(DashboardFragment dashboardFragment, int i) {
        this.fragment = dashboardFragment;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onIndexedItemClick(this.fragment, this.position, view);
    }
}
