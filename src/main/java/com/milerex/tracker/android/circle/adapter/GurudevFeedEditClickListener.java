/*
 * Forwards a click to GurudevFeedAdapter.openFeedLinkFive, passing the captured feed Item, then
 * the adapter, then the clicked view.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.GurudevFeedModel;

public final class GurudevFeedEditClickListener implements View.OnClickListener {
    public final GurudevFeedModel.Response.Item item;
    public final GurudevFeedAdapter adapter;

    public GurudevFeedEditClickListener(GurudevFeedModel.Response.Item item, GurudevFeedAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        // The item-before-adapter order matches the other GurudevFeedAdapter listeners in this
        // package.
        GurudevFeedAdapter.openFeedLinkFive(item, adapter, it);
    }
}
