/*
 * Click listener that binds a dashboard fragment to one JSON object and forwards both, with the
 * clicked view, to a static dashboard helper.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class DashboardJsonClickListener implements View.OnClickListener {
    public final DashboardFragment dashboardFragment;
    /**
     * Only the reference is stored, so edits made to that same object before the click are seen by
     * the helper.
     */
    public final JSONObject jSONObject;

    public DashboardJsonClickListener(DashboardFragment dashboardFragment, JSONObject jSONObject) {
        this.dashboardFragment = dashboardFragment;
        this.jSONObject = jSONObject;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.lambda$loadDataForUI$6(this.dashboardFragment, this.jSONObject, view);
    }
}
