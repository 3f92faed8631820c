/*
 * Sends a click on a feed item to CircleGurudevAllFeedAdapter.onItemClick, together with the
 * adapter and the ItemX captured when the listener was created.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.GurudevFeedModel;

public final class GurudevAllFeedClickListener implements View.OnClickListener {

    public final CircleGurudevAllFeedAdapter adapter;
    /**
     * Final, so every click on this listener reports this same item.
     */
    public final GurudevFeedModel.Response.Item.ItemX item;

    public GurudevAllFeedClickListener(CircleGurudevAllFeedAdapter adapter,
                                       GurudevFeedModel.Response.Item.ItemX item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        CircleGurudevAllFeedAdapter.onItemClick(adapter, item, v);
    }
}
