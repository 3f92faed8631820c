/*
 * Stateless click listener that hands only the clicked view to
 * DashboardFragment$loadDataForUI$6.onViewTap; instances hold no fields.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DataLoadClickListener implements View.OnClickListener {
    public DataLoadClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onViewTap(view);
    }
}
