/*
 * Click listener tied to one DashboardFragment that passes each clicked view, together with that
 * fragment, to DashboardFragment$loadDataForUI$6.onSwitchClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardSwitchClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardSwitchClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onSwitchClick(this.fragment, view);
    }
}
