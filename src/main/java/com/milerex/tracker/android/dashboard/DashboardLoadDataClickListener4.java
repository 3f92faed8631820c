/*
 * Holds the ten values a dashboard journey item needs at click time: flags, index, count, the
 * journey and item JSON, their container and an item id. On click it passes them, with the clicked
 * view, to onFourthLoadDataClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;
import android.widget.LinearLayout;

import org.json.JSONObject;

public final class DashboardLoadDataClickListener4 implements View.OnClickListener {
    public final int count;
    public final DashboardFragment fragment;
    public final int index;
    public final boolean is24HRToggleOn;
    public final boolean isDashBoardJourney;
    public final boolean isSeries;
    public final LinearLayout itemContainer;
    public final String itemId;
    public final JSONObject journey;
    public final JSONObject item;

    /**
     * Parameter order differs from field declaration order but matches the forwarded call. Three
     * booleans, two ints and two JSONObjects can be swapped without a compile error, so keep call
     * sites and the forwarded call in step.
     */
    public DashboardLoadDataClickListener4(boolean is24HRToggleOn, DashboardFragment fragment, int index, JSONObject journey, boolean isSeries, LinearLayout itemContainer, boolean isDashBoardJourney, JSONObject item, int count, String itemId) {
        this.is24HRToggleOn = is24HRToggleOn;
        this.fragment = fragment;
        this.index = index;
        this.journey = journey;
        this.isSeries = isSeries;
        this.itemContainer = itemContainer;
        this.isDashBoardJourney = isDashBoardJourney;
        this.item = item;
        this.count = count;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onFourthLoadDataClick(this.is24HRToggleOn, this.fragment, this.index, this.journey, this.isSeries, this.itemContainer, this.isDashBoardJourney, this.item, this.count, this.itemId, view);
    }
}
