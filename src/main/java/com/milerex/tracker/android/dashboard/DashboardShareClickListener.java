/*
 * Binds one item's JSON data, two flags, the fragment and an index to a share click, and passes
 * all of them with the clicked view to the share handler.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class DashboardShareClickListener implements View.OnClickListener {
    public final int index;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final DashboardFragment fragment;
    public final JSONObject jsonObject;

    /**
     * The two boolean parameters sit side by side and can be swapped without a compile error, so
     * keep them in the handler's order.
     */
    public DashboardShareClickListener(JSONObject jsonObject, boolean firstFlag, boolean secondFlag, DashboardFragment fragment, int index) {
        this.jsonObject = jsonObject;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fragment = fragment;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onShareClick(this.jsonObject, this.firstFlag, this.secondFlag, this.fragment, this.index, view);
    }
}
