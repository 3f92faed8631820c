/*
 * Captures ten values describing one dashboard layout item when it is built and replays them, with
 * the clicked view, into the item-click handler, so each item gets its own listener instance.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;
import android.widget.LinearLayout;

import org.json.JSONObject;

public final class DashboardLayoutClickListener implements View.OnClickListener {
    public final int secondIndex;
    public final String text;
    public final boolean firstFlag;
    public final DashboardFragment fragment;
    public final JSONObject firstObject;
    public final int firstIndex;
    public final boolean secondFlag;
    public final LinearLayout layout;
    public final boolean thirdFlag;
    public final JSONObject secondObject;

    /**
     * Arguments of the same type (the three booleans, the two ints and the two JSON objects) can
     * be swapped without a compile error, so keep this order matched to the handler's signature.
     */
    public DashboardLayoutClickListener(boolean firstFlag, DashboardFragment fragment, int firstIndex, JSONObject firstObject, boolean secondFlag, LinearLayout layout, boolean thirdFlag, JSONObject secondObject, int secondIndex, String text) {
        this.firstFlag = firstFlag;
        this.fragment = fragment;
        this.firstIndex = firstIndex;
        this.firstObject = firstObject;
        this.secondFlag = secondFlag;
        this.layout = layout;
        this.thirdFlag = thirdFlag;
        this.secondObject = secondObject;
        this.secondIndex = secondIndex;
        this.text = text;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fields go out in constructor order, followed by the clicked view.
        DashboardFragment$loadDataForUI$6.onLayoutItemClick(this.firstFlag, this.fragment, this.firstIndex, this.firstObject, this.secondFlag, this.layout, this.thirdFlag, this.secondObject, this.secondIndex, this.text, view);
    }
}
