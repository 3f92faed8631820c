/*
 * Pairs a fragment with one JSONObject; each click hands both, plus the clicked view, to the
 * static onJsonCardClick of DashboardFragment$loadDataForUI$6.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class DashboardFragmentClickHandler17 implements View.OnClickListener {
    public final DashboardFragment fragment;
    /**
     * Stored by reference, so the handler receives whatever state the object has when the click
     * happens.
     */
    public final JSONObject json;

    public DashboardFragmentClickHandler17(DashboardFragment dashboardFragment, JSONObject jSONObject) {
        this.fragment = dashboardFragment;
        this.json = jSONObject;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onJsonCardClick(this.fragment, this.json, view);
    }
}
