/*
 * Sends a click on a feed entry to GurudevFeedAdapter.openFeedLinkThree, with the feed item and
 * adapter captured at construction, so each row's listener carries its own item.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.GurudevFeedModel;

public final class GurudevFeedClickListener implements View.OnClickListener {
    public final GurudevFeedModel.Response.Item item;
    public final GurudevFeedAdapter adapter;

    public GurudevFeedClickListener(GurudevFeedModel.Response.Item item, GurudevFeedAdapter gurudevFeedAdapter) {
        this.item = item;
        this.adapter = gurudevFeedAdapter;
    }

    @Override
    public final void onClick(View view) {
        GurudevFeedAdapter.openFeedLinkThree(this.item, this.adapter, view);
    }
}
