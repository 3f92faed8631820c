/*
 * Click listener that stores a fragment and a JSONObject and, on click, passes them with the view
 * to onObjectClick. The JSON reference is kept, so later changes to that object are seen at click
 * time.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class DashboardJsonViewClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final JSONObject json;

    public DashboardJsonViewClickListener(DashboardFragment fragment, JSONObject json) {
        this.fragment = fragment;
        this.json = json;
    }

    @Override
    public final void onClick(View v) {
        DashboardFragment$loadDataForUI$6.onObjectClick(fragment, json, v);
    }
}
