/*
 * Captures one dashboard item's JSON with its flags, index, section and id. Each click passes
 * them, in constructor order, plus the clicked view, to
 * DashboardFragment$loadDataForUI$6.onSeventhLoadDataClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class DashboardLoadDataClickListener7 implements View.OnClickListener {
    public final int index;
    public final DashboardFragment fragment;
    public final boolean is24HRToggleOn;
    public final boolean isSeries;
    public final JSONObject item;
    public final String itemId;
    public final int section;

    /**
     * index and section are both ints, and is24HRToggleOn and isSeries are both booleans. Pairs of
     * the same type can be swapped without a compile error. The values are snapshots, while the
     * JSONObject is held by reference.
     */
    public DashboardLoadDataClickListener7(boolean is24HRToggleOn, DashboardFragment fragment, int index, boolean isSeries, JSONObject item, int section, String itemId) {
        this.is24HRToggleOn = is24HRToggleOn;
        this.fragment = fragment;
        this.index = index;
        this.isSeries = isSeries;
        this.item = item;
        this.section = section;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onSeventhLoadDataClick(this.is24HRToggleOn, this.fragment, this.index, this.isSeries, this.item, this.section, this.itemId, view);
    }
}
