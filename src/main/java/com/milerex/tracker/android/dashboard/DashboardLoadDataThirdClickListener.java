/*
 * Click listener that passes its JSONObject, fragment and the clicked view to
 * DashboardFragmentDataLoader.onThirdClick. Unlike the other JSON listeners in this package, both
 * the constructor and that call take the JSONObject first.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class DashboardLoadDataThirdClickListener implements View.OnClickListener {
    public final JSONObject json;
    public final DashboardFragment fragment;
    public DashboardLoadDataThirdClickListener(JSONObject json, DashboardFragment fragment) {
        this.json = json;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragmentDataLoader.onThirdClick(json, fragment, view);
    }
}
