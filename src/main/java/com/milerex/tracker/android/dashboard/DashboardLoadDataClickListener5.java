/*
 * Stateless listener that forwards only the clicked view to
 * DashboardFragment$loadDataForUI$6.onFifthLoadDataClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardLoadDataClickListener5 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onFifthLoadDataClick(view);
    }
}
