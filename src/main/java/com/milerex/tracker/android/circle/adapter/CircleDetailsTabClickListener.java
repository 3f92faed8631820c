/*
 * Captures a tab position, its TabAdapter and the detail item at construction, then hands all
 * three plus the clicked view to TabAdapter.handleTabClick.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

public final class CircleDetailsTabClickListener implements View.OnClickListener {
    /**
     * The position is final and never re-read from the adapter, so it stays at its bind-time value
     * even if rows later shift.
     */
    public final int position;
    public final TabAdapter adapter;
    public final CircleDetailsModel.Response.Detail.Item item;

    public CircleDetailsTabClickListener(int position, TabAdapter tabAdapter, CircleDetailsModel.Response.Detail.Item item) {
        this.position = position;
        this.adapter = tabAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        TabAdapter.handleTabClick(this.position, this.adapter, this.item, view);
    }
}
