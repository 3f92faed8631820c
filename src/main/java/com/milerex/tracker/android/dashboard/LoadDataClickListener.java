/*
 * Stateless click listener that forwards only the clicked view to
 * DashboardFragment$loadDataForUI$6.onLoadDataClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class LoadDataClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onLoadDataClick(view);
    }
}
