/*
 * Click listener that captures an event id, the adapter, a detail item and a link string. Each
 * click forwards these four plus the clicked view to CircleLiveEventAdapter.onLinkClick.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

public final class LiveEventTextClickListener implements View.OnClickListener {

    public final String eventId;

    public final CircleLiveEventAdapter adapter;

    public final CircleDetailsModel.Response.Detail.Item item;

    /**
     * Stored as its own value and passed apart from item, so the call gets the string given at
     * construction.
     */
    public final String link;

    public LiveEventTextClickListener(String eventId, CircleLiveEventAdapter adapter, CircleDetailsModel.Response.Detail.Item item, String link) {
        this.eventId = eventId;
        this.adapter = adapter;
        this.item = item;
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        CircleLiveEventAdapter.onLinkClick(this.eventId, this.adapter, this.item, this.link, view);
    }
}
