/*
 * Forwards a click to onRefreshItemClick on DashboardFragment$loadDataForUI$6, along with the
 * fragment captured at construction.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardRefreshClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardRefreshClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onRefreshItemClick(this.fragment, view);
    }
}
