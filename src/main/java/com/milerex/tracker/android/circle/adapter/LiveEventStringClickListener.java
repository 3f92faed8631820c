/*
 * Forwards a click on a live event view to CircleLiveEventAdapter.handleShareClick with two
 * captured strings, the adapter and the item.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

public final class LiveEventStringClickListener implements View.OnClickListener {
    public final String text;
    public final CircleLiveEventAdapter adapter;
    public final CircleDetailsModel.Response.Detail.Item item;
    public final String label;

    /**
     * text and label are both Strings, so the compiler will not flag a swap. Their order (text
     * first, label last) must match the handler's signature.
     */
    public LiveEventStringClickListener(String text, CircleLiveEventAdapter adapter, CircleDetailsModel.Response.Detail.Item item, String label) {
        this.text = text;
        this.adapter = adapter;
        this.item = item;
        this.label = label;
    }

    @Override
    public final void onClick(View it) {
        CircleLiveEventAdapter.handleShareClick(text, adapter, item, label, it);
    }
}
