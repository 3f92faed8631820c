/*
 * Click listener that remembers a journey view holder, its DashboardJourneyAdapter and one
 * JSONObject item, and on each click passes all three plus the clicked view to
 * DashboardJourneyAdapter.onJourneyItemClick.
 */
package com.milerex.tracker.android.dashboard.adapter;

import android.view.View;

import org.json.JSONObject;

public final class DashboardJourneyClickListener implements View.OnClickListener {
    public final DashboardJourneyAdapter.ViewHolder holder;
    public final DashboardJourneyAdapter adapter;
    public final JSONObject item;

    public DashboardJourneyClickListener(DashboardJourneyAdapter.ViewHolder viewHolder, DashboardJourneyAdapter dashboardJourneyAdapter, JSONObject jSONObject) {
        this.holder = viewHolder;
        this.adapter = dashboardJourneyAdapter;
        this.item = jSONObject;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied to locals before the call; the handler takes them in the order
        // holder, adapter, item, view.
        DashboardJourneyAdapter.ViewHolder viewHolder = this.holder;
        DashboardJourneyAdapter dashboardJourneyAdapter = this.adapter;
        JSONObject jSONObject = this.item;
        DashboardJourneyAdapter.onJourneyItemClick(viewHolder, dashboardJourneyAdapter, jSONObject, view);
    }
}
