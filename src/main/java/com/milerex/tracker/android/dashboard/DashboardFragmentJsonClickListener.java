/*
 * Click listener that keeps a fragment and a JSONObject from construction. On each click it passes
 * both, plus the clicked view, to onJsonCardClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class DashboardFragmentJsonClickListener implements View.OnClickListener {
    public final JSONObject json;
    public final DashboardFragment fragment;

    public DashboardFragmentJsonClickListener(DashboardFragment fragment, JSONObject json) {
        this.json = json;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        DashboardFragment$loadDataForUI$6.onJsonCardClick(fragment, json, v);
    }
}
