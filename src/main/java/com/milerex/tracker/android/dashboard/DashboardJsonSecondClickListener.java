/*
 * Click listener that keeps a fragment and a JSONObject and passes both, with the clicked view, to
 * onJsonDetailClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class DashboardJsonSecondClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    /**
     * Stored without copying, so the handler sees this object's contents as they are at the time
     * of the click.
     */
    public final JSONObject json;

    public DashboardJsonSecondClickListener(DashboardFragment fragment, JSONObject json) {
        this.fragment = fragment;
        this.json = json;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onJsonDetailClick(this.fragment, this.json, view);
    }
}
