/*
 * Click listener bound to one detail item and its CircleLiveEventAdapter. Each click forwards the
 * item, the adapter and the clicked view to CircleLiveEventAdapter.onEventClick.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

public final class LiveEventDetailClickListener implements View.OnClickListener {

    public final CircleDetailsModel.Response.Detail.Item item;

    public final CircleLiveEventAdapter adapter;

    public LiveEventDetailClickListener(CircleDetailsModel.Response.Detail.Item item, CircleLiveEventAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The item comes before the adapter in this call.
        CircleLiveEventAdapter.onEventClick(this.item, this.adapter, view);
    }
}
