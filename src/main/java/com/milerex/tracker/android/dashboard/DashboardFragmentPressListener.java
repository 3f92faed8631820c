/*
 * Click listener that forwards each click, together with the fragment captured at construction, to
 * handleViewCreatedView; it holds no other state.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentPressListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardFragmentPressListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        DashboardFragment$loadDataForUI$6.handleViewCreatedView(fragment, v);
    }
}
