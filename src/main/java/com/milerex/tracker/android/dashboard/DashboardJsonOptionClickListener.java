/*
 * Click listener bound to one DashboardFragment and one JSONObject item. Every click hands both,
 * with the clicked view, to DashboardFragment$loadDataForUI$6.onShowTimingInfoClick, so each row's
 * listener carries its own item.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class DashboardJsonOptionClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final JSONObject item;

    public DashboardJsonOptionClickListener(DashboardFragment dashboardFragment, JSONObject jsonObject) {
        this.fragment = dashboardFragment;
        this.item = jsonObject;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onShowTimingInfoClick(this.fragment, this.item, view);
    }
}
