/*
 * Click listener that snapshots seven values (two flags, a dashboard fragment, two ints, a JSON
 * object and a string) and forwards them with the clicked view to one static dashboard helper.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class DashboardPayloadClickListener implements View.OnClickListener {
    public final boolean firstFlag;
    public final DashboardFragment dashboardFragment;
    public final int firstValue;
    public final boolean secondFlag;
    public final JSONObject jSONObject;
    public final int secondValue;
    public final String text;

    public DashboardPayloadClickListener(boolean firstFlag, DashboardFragment dashboardFragment, int firstValue, boolean secondFlag, JSONObject jSONObject, int secondValue, String text) {
        this.firstFlag = firstFlag;
        this.dashboardFragment = dashboardFragment;
        this.firstValue = firstValue;
        this.secondFlag = secondFlag;
        this.jSONObject = jSONObject;
        this.secondValue = secondValue;
        this.text = text;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values are passed in constructor order. The two booleans share a type, as do the two
        // ints, so a reordering would not be caught by the compiler.
        DashboardFragment$loadDataForUI$6.lambda$loadDataForUI$2(this.firstFlag, this.dashboardFragment, this.firstValue, this.secondFlag, this.jSONObject, this.secondValue, this.text, view);
    }
}
