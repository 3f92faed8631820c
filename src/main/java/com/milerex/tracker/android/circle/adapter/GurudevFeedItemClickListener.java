/*
 * Forwards a click to GurudevFeedAdapter.openFeedLinkFour with the captured feed Item and adapter.
 * No state changes between clicks, since both fields are final.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.GurudevFeedModel;

public final class GurudevFeedItemClickListener implements View.OnClickListener {
    public final GurudevFeedModel.Response.Item item;
    public final GurudevFeedAdapter adapter;

    public GurudevFeedItemClickListener(GurudevFeedModel.Response.Item item, GurudevFeedAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        GurudevFeedAdapter.openFeedLinkFour(item, adapter, it);
    }
}
