/*
 * Sends a click to GurudevFeedAdapter.openFeedLinkOne with the feed Item and the adapter captured
 * when the listener was made. Sibling classes here call openFeedLinkTwo, Four and Five instead.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.GurudevFeedModel;

public final class GurudevFeedActionAClickListener implements View.OnClickListener {
    public final GurudevFeedModel.Response.Item item;
    public final GurudevFeedAdapter adapter;

    public GurudevFeedActionAClickListener(GurudevFeedModel.Response.Item item, GurudevFeedAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        GurudevFeedAdapter.openFeedLinkOne(item, adapter, it);
    }
}
