/*
 * Sends a tap on a feed entry to CircleGurudevAllFeedAdapter.shareItem with the adapter, the ItemX
 * entry and the clicked view.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.GurudevFeedModel;

public final class CircleGurudevFeedClickListener implements View.OnClickListener {
    public final CircleGurudevAllFeedAdapter adapter;
    public final GurudevFeedModel.Response.Item.ItemX item;

    public CircleGurudevFeedClickListener(CircleGurudevAllFeedAdapter adapter, GurudevFeedModel.Response.Item.ItemX item) {
        // Fields are assigned in a different order from the parameters, which has no effect since
        // both are plain final stores.
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        CircleGurudevAllFeedAdapter.shareItem(adapter, item, it);
    }
}
