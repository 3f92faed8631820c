/*
 * Stateless click listener that sends the view of every click to
 * DashboardFragment$loadDataForUI$6.onInfoViewClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardDataSecondClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onInfoViewClick(view);
    }
}
