/*
 * Forwards a tap on a teaching entry to TimelessTeachingAdapter.openPermalink. It passes the
 * captured ItemX, the adapter and the clicked view, in that order.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.GurudevFeedModel;

public final class TimelessTeachingClickListener implements View.OnClickListener {
    public final GurudevFeedModel.Response.Item.ItemX item;
    public final TimelessTeachingAdapter adapter;

    public TimelessTeachingClickListener(GurudevFeedModel.Response.Item.ItemX item, TimelessTeachingAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        TimelessTeachingAdapter.openPermalink(item, adapter, it);
    }
}
