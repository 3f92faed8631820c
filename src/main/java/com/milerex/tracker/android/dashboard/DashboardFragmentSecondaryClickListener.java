/*
 * Click listener that hands the clicked view and the fragment captured at construction to
 * onFragmentSecondaryClick, doing nothing else itself.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentSecondaryClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardFragmentSecondaryClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        DashboardFragment$loadDataForUI$6.onFragmentSecondaryClick(fragment, v);
    }
}
