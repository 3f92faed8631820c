/*
 * Click listener that pairs a DashboardFragment with one RelativeLayout. On each click it passes
 * both, with the clicked view, to DashboardFragment$loadDataForUI$6.onLayoutClick, so the handler
 * knows which layout the listener was built for.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;
import android.widget.RelativeLayout;

public final class LayoutClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final RelativeLayout layout;

    public LayoutClickListener(DashboardFragment dashboardFragment, RelativeLayout relativeLayout) {
        this.fragment = dashboardFragment;
        this.layout = relativeLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onLayoutClick(this.fragment, this.layout, view);
    }
}
