/*
 * Holds a fragment and a JSONObject and, on click, hands both with the view to a dashboard
 * handler. One instance is needed per data item, because the JSON is fixed at construction.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class DashboardJsonDataClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final JSONObject json;

    public DashboardJsonDataClickListener(DashboardFragment fragment, JSONObject json) {
        this.fragment = fragment;
        this.json = json;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onClick$lambda$11(this.fragment, this.json, view);
    }
}
