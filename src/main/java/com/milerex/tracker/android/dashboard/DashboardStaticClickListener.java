/*
 * Stateless click listener that passes only the clicked view to onSimpleViewClick, so every
 * instance behaves the same.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardStaticClickListener implements View.OnClickListener {
    public DashboardStaticClickListener() {
    }

    @Override
    public final void onClick(View v) {
        DashboardFragment$loadDataForUI$6.onSimpleViewClick(v);
    }
}
