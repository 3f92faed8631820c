/*
 * Click listener tied to one JSON object. On each click, the captured fragment and JSONObject are
 * passed with the clicked view to onJsonActionClick, so each item's listener carries its own data.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class DashboardJsonActionClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final JSONObject json;

    public DashboardJsonActionClickListener(DashboardFragment fragment, JSONObject json) {
        this.fragment = fragment;
        this.json = json;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onJsonActionClick(this.fragment, this.json, view);
    }
}
