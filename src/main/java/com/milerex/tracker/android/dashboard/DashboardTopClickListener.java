/*
 * A stateless listener that sends every click, with only the clicked view, to the dashboard
 * view-click handler.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardTopClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onViewClick(view);
    }
}
