/*
 * Click listener for a whole journey item. It captures the journey JSON and the adapter and, on
 * click, calls openJourneyDetails with the journey, the adapter and the clicked View.
 */
package com.milerex.tracker.android.dashboard.adapter;

import android.view.View;

import org.json.JSONObject;

public final class DashboardJourneyItemClickListener implements View.OnClickListener {
    public final DashboardJourneyAdapter adapter;
    public final JSONObject journey;

    public DashboardJourneyItemClickListener(JSONObject journey, DashboardJourneyAdapter dashboardJourneyAdapter) {
        this.journey = journey;
        this.adapter = dashboardJourneyAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The argument order here (journey first, then adapter) matches the constructor and
        // differs from the other journey listener.
        DashboardJourneyAdapter.openJourneyDetails(this.journey, this.adapter, view);
    }
}
