/*
 * Forwards a click to DashboardFragment$loadDataForUI$6.onItemClick with two captured strings and
 * the captured fragment.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class LoadDataClickListener2 implements View.OnClickListener {
    public final String firstValue;
    public final String secondValue;
    public final DashboardFragment fragment;

    public LoadDataClickListener2(DashboardFragment dashboardFragment, String str, String str2) {
        this.firstValue = str;
        this.secondValue = str2;
        this.fragment = dashboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handler takes the first string, then the fragment, then the second string, an order
        // that differs from the constructor's fragment, first, second.
        DashboardFragment$loadDataForUI$6.onItemClick(this.firstValue, this.fragment, this.secondValue, view);
    }
}
