/*
 * Forwards each click, with the captured DashboardFragment, to
 * DashboardFragment$loadDataForUI$6.onSectionClick along with the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class PlaylistClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public PlaylistClickListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onSectionClick(this.fragment, view);
    }
}
