/*
 * Click listener bound to one feed item and its GurudevFeedAdapter. Each click forwards the item,
 * the adapter and the clicked view to GurudevFeedAdapter.onProfileClick.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.GurudevFeedModel;

public final class GurudevFeedClickListenerThree implements View.OnClickListener {

    public final GurudevFeedModel.Response.Item item;

    public final GurudevFeedAdapter adapter;

    public GurudevFeedClickListenerThree(GurudevFeedModel.Response.Item item, GurudevFeedAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The item comes before the adapter in this call.
        GurudevFeedAdapter.onProfileClick(this.item, this.adapter, view);
    }
}
