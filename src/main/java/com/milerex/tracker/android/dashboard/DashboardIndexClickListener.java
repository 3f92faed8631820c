/*
 * Click listener that pairs a dashboard fragment with an int index fixed at construction; every
 * click forwards both, with the view, to a static dashboard helper.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardIndexClickListener implements View.OnClickListener {
    public final DashboardFragment dashboardFragment;
    /**
     * The index is a primitive copied at creation, so later changes to the source value never
     * reach the click.
     */
    public final int index;

    public DashboardIndexClickListener(DashboardFragment dashboardFragment, int index) {
        this.dashboardFragment = dashboardFragment;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.lambda$loadDataForUI$0(this.dashboardFragment, this.index, view);
    }
}
