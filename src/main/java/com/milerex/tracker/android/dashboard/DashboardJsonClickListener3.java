/*
 * Click listener bound to one DashboardFragment and one JSONObject item. Each click passes both,
 * plus the clicked view, to DashboardFragment$loadDataForUI$6.onUnlockLinkClick, so repeated
 * clicks always work on the same item instance.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class DashboardJsonClickListener3 implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final JSONObject item;

    public DashboardJsonClickListener3(DashboardFragment dashboardFragment, JSONObject jsonObject) {
        this.fragment = dashboardFragment;
        this.item = jsonObject;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onUnlockLinkClick(this.fragment, this.item, view);
    }
}
