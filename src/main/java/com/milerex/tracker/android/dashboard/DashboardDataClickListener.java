/*
 * Click listener that captures a dashboard fragment, a flag, two ints and a string when it is
 * created. On each click it passes all five unchanged, with the view, to a static dashboard load
 * helper.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardDataClickListener implements View.OnClickListener {
    public final DashboardFragment dashboardFragment;
    public final boolean flag;
    public final int firstValue;
    public final int secondValue;
    public final String text;

    public DashboardDataClickListener(DashboardFragment dashboardFragment, boolean flag, int firstValue, int secondValue, String text) {
        this.dashboardFragment = dashboardFragment;
        this.flag = flag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.text = text;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Arguments go in constructor order; the two ints share a type, so swapping them would
        // still compile.
        DashboardFragment$loadDataForUI$6.lambda$loadDataForUI$1(this.dashboardFragment, this.flag, this.firstValue, this.secondValue, this.text, view);
    }
}
