/*
 * Turns a click on a rewards row into a call to the static
 * CircleRewardsAdapter.TrackViewHolder.handleItemClick, carrying the adapter and the row item
 * captured at construction.
 */
package com.milerex.tracker.android.circle.rewards.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.rewards.model.CircleRewardsModel;

public final class CircleRewardsItemClickListener implements View.OnClickListener {
    public final CircleRewardsAdapter adapter;
    public final CircleRewardsModel.Response.Item item;

    public CircleRewardsItemClickListener(CircleRewardsAdapter circleRewardsAdapter, CircleRewardsModel.Response.Item item) {
        this.adapter = circleRewardsAdapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Because the item is stored when the listener is created, each click on this listener
        // reports that item and the clicked view.
        CircleRewardsAdapter.TrackViewHolder.handleItemClick(this.adapter, this.item, view);
    }
}
