/*
 * View click listener that forwards every click, with the clicked view and the fragment captured
 * at construction, to DashboardFragmentDataLoader.onSecondClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardLoadDataSecondClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardLoadDataSecondClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragmentDataLoader.onSecondClick(fragment, view);
    }
}
