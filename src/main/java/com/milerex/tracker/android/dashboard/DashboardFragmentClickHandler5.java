/*
 * Stateless listener: each click passes only the clicked view to the static
 * DashboardFragment.onViewClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentClickHandler5 implements View.OnClickListener {
    public DashboardFragmentClickHandler5() {
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment.onViewClick(view);
    }
}
