/*
 * Click listener binding a fragment to a JSONObject; each click calls
 * DashboardFragmentDataLoader.onJsonClick with both and the view. The JSONObject is held by
 * reference, so later changes to it are seen by the handler.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class DashboardLoadDataJsonClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final JSONObject json;

    public DashboardLoadDataJsonClickListener(DashboardFragment fragment, JSONObject json) {
        this.fragment = fragment;
        this.json = json;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragmentDataLoader.onJsonClick(fragment, json, view);
    }
}
