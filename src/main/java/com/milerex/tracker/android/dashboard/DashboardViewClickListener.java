/*
 * Stateless click listener that passes each clicked view to the dashboard fragment's static
 * onCircleClicked.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardViewClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment.onCircleClicked(view);
    }
}
