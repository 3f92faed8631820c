/*
 * Click listener bound to a DashboardFragment and one JSONObject item. Every click passes the
 * fragment, the item and the clicked view to DashboardFragment$loadDataForUI$6.onJsonItemClick, so
 * every click reuses the same item.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class JsonObjectClickListener implements View.OnClickListener {
    public final JSONObject item;
    public final DashboardFragment fragment;

    public JsonObjectClickListener(DashboardFragment dashboardFragment, JSONObject jsonObject) {
        this.item = jsonObject;
        this.fragment = dashboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onJsonItemClick(this.fragment, this.item, view);
    }
}
