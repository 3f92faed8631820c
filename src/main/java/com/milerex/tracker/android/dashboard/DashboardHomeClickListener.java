/*
 * Click listener that forwards the clicked view and the fragment captured at construction to a
 * home-click handler on DashboardFragment$loadDataForUI$6.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardHomeClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardHomeClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onHomeClick$lambda$8$lambda$7$lambda$5(this.fragment, view);
    }
}
