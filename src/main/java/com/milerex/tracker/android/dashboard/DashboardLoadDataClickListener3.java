/*
 * Captures one dashboard row's JSON, two flags and its position when the row is built. On click it
 * passes them, the fragment and the clicked view to onThirdLoadDataClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class DashboardLoadDataClickListener3 implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final boolean isUpcoming;
    public final boolean isVisible;
    public final JSONObject json;
    public final int position;

    /**
     * Values are snapshots taken here, so later flag or position changes are not seen. The
     * JSONObject is held by reference, so edits to it are.
     */
    public DashboardLoadDataClickListener3(JSONObject json, boolean isUpcoming, boolean isVisible, DashboardFragment fragment, int position) {
        this.json = json;
        this.isUpcoming = isUpcoming;
        this.isVisible = isVisible;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onThirdLoadDataClick(this.json, this.isUpcoming, this.isVisible, this.fragment, this.position, view);
    }
}
