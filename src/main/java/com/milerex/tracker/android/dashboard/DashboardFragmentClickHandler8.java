/*
 * Captures a JSONObject and a fragment; each click calls onJsonItemClick on
 * DashboardFragment$loadDataForUI$6 with the JSON first, then the fragment, then the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class DashboardFragmentClickHandler8 implements View.OnClickListener {
    public final JSONObject json;
    public final DashboardFragment fragment;

    /**
     * The order here is JSON then fragment, the reverse of the other JSON-carrying listeners, and
     * the target call keeps that order.
     */
    public DashboardFragmentClickHandler8(JSONObject jSONObject, DashboardFragment dashboardFragment) {
        this.json = jSONObject;
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onJsonItemClick(this.json, this.fragment, view);
    }
}
