/*
 * Click listener that carries two strings and a fragment. The handler expects firstValue, then the
 * fragment, then secondValue, then the view, so the call reorders the fields rather than following
 * their declaration order.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardPairClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final String firstValue;
    public final String secondValue;

    public DashboardPairClickListener(DashboardFragment fragment, String firstValue, String secondValue) {
        this.fragment = fragment;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onPairItemClick(this.firstValue, this.fragment, this.secondValue, view);
    }
}
