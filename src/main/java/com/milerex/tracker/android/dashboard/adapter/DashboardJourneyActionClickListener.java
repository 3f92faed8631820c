/*
 * Click listener for a journey's action control. It captures the adapter and that journey's
 * JSONObject, then on click forwards both with the clicked View to removeJourneyFromDashboard.
 */
package com.milerex.tracker.android.dashboard.adapter;

import android.view.View;

import org.json.JSONObject;

public final class DashboardJourneyActionClickListener implements View.OnClickListener {
    public final DashboardJourneyAdapter adapter;
    public final JSONObject journey;

    public DashboardJourneyActionClickListener(DashboardJourneyAdapter dashboardJourneyAdapter, JSONObject journey) {
        this.adapter = dashboardJourneyAdapter;
        this.journey = journey;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The journey is fixed at construction, so a listener kept on a reused view acts on the
        // journey it was built with.
        DashboardJourneyAdapter.removeJourneyFromDashboard(this.adapter, this.journey, view);
    }
}
