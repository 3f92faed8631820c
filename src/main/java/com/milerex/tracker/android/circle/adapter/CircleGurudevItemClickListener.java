/*
 * Sends a tap on a feed entry to CircleGurudevAllFeedAdapter.openItemLink. It has the same shape
 * as CircleGurudevFeedClickListener and differs only in the handler it calls.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.GurudevFeedModel;

public final class CircleGurudevItemClickListener implements View.OnClickListener {
    public final CircleGurudevAllFeedAdapter adapter;
    public final GurudevFeedModel.Response.Item.ItemX item;

    public CircleGurudevItemClickListener(CircleGurudevAllFeedAdapter adapter, GurudevFeedModel.Response.Item.ItemX item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        CircleGurudevAllFeedAdapter.openItemLink(adapter, item, it);
    }
}
