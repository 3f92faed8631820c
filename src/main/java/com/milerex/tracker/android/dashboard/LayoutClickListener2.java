/*
 * Forwards a click to DashboardFragment$loadDataForUI$6.onLayoutClick with the fragment and
 * RelativeLayout captured at construction, followed by the view that was clicked.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;
import android.widget.RelativeLayout;

public final class LayoutClickListener2 implements View.OnClickListener {
    public final DashboardFragment fragment;
    /**
     * Kept apart from the view passed to onClick, so the handler receives both, whether or not
     * they are the same view.
     */
    public final RelativeLayout layout;

    public LayoutClickListener2(DashboardFragment dashboardFragment, RelativeLayout relativeLayout) {
        this.fragment = dashboardFragment;
        this.layout = relativeLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onLayoutClick(this.fragment, this.layout, view);
    }
}
