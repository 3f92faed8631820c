/*
 * Captures the fragment, a 24-hour flag, an index, a count and an item id when built. Each click
 * passes them, with the clicked view, to onSixthLoadDataClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardLoadDataClickListener6 implements View.OnClickListener {
    public final int count;
    public final DashboardFragment fragment;
    public final int index;
    public final boolean is24HRToggleOn;
    public final String itemId;

    /**
     * index and count are both ints and fixed at construction. Swapping them at a call site
     * compiles silently, so check the order against the forwarded call.
     */
    public DashboardLoadDataClickListener6(DashboardFragment fragment, boolean is24HRToggleOn, int index, int count, String itemId) {
        this.fragment = fragment;
        this.is24HRToggleOn = is24HRToggleOn;
        this.index = index;
        this.count = count;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onSixthLoadDataClick(this.fragment, this.is24HRToggleOn, this.index, this.count, this.itemId, view);
    }
}
