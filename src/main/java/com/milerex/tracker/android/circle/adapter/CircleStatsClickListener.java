/*
 * Hands a click on a stats row to CircleStatsAdapter.onStatItemClick, with the adapter and the
 * detail item bound to that row, so the handler knows which entry was tapped.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

public final class CircleStatsClickListener implements View.OnClickListener {
    public final CircleStatsAdapter adapter;
    public final CircleDetailsModel.Response.Detail.Item item;

    public CircleStatsClickListener(CircleStatsAdapter circleStatsAdapter, CircleDetailsModel.Response.Detail.Item item) {
        this.adapter = circleStatsAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        CircleStatsAdapter.onStatItemClick(this.adapter, this.item, view);
    }
}
