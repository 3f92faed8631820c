/*
 * Passes the stored adapter, JSONObject and tapped view to DashboardStatsAdapter.onStatsItemClick
 * on each click.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class DashboardStatsItemClickListener implements android.view.View.OnClickListener {
    public final DashboardStatsAdapter adapter;
    /**
     * The JSONObject reference is shared, not copied, so later changes to it are seen on click.
     */
    public final org.json.JSONObject jsonObject;

    public DashboardStatsItemClickListener(DashboardStatsAdapter dashboardStatsAdapter, org.json.JSONObject jSONObject) {
        this.adapter = dashboardStatsAdapter;
        this.jsonObject = jSONObject;
    }

    @Override
    public final void onClick(android.view.View view) {
        DashboardStatsAdapter.onStatsItemClick(this.adapter, this.jsonObject, view);
    }
}
