/*
 * Click listener bound to one feed item and its GurudevFeedAdapter. Each click forwards the item,
 * the adapter and the clicked view to GurudevFeedAdapter.onMediaClick.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.GurudevFeedModel;

public final class GurudevFeedClickListenerTwo implements View.OnClickListener {

    public final GurudevFeedModel.Response.Item item;

    public final GurudevFeedAdapter adapter;

    public GurudevFeedClickListenerTwo(GurudevFeedModel.Response.Item item, GurudevFeedAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The item comes before the adapter in this call.
        GurudevFeedAdapter.onMediaClick(this.item, this.adapter, view);
    }
}
