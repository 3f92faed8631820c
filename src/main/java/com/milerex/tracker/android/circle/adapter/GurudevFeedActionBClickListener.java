/*
 * Has the same shape as GurudevFeedActionAClickListener but forwards to
 * GurudevFeedAdapter.openFeedLinkTwo. Which handler runs therefore depends only on which of these
 * classes is attached to a view.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.GurudevFeedModel;

public final class GurudevFeedActionBClickListener implements View.OnClickListener {
    public final GurudevFeedModel.Response.Item item;
    public final GurudevFeedAdapter adapter;

    public GurudevFeedActionBClickListener(GurudevFeedModel.Response.Item item, GurudevFeedAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        GurudevFeedAdapter.openFeedLinkTwo(item, adapter, it);
    }
}
