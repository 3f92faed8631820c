/*
 * Click listener that captures a details model, a label and an adapter, and on every click passes
 * them, with the clicked View, to LiveEventDataAdapter.onDetailsClick.
 */
package com.milerex.tracker.android.liveevent.adapter;

import android.view.View;

import com.milerex.tracker.android.liveevent.model.LiveEventModel;

public final class LiveEventDetailsClickListener implements View.OnClickListener {
    public final LiveEventModel.Response.DetailsModel details;
    public final String label;
    public final LiveEventDataAdapter adapter;

    public LiveEventDetailsClickListener(LiveEventModel.Response.DetailsModel details, String label, LiveEventDataAdapter adapter) {
        this.details = details;
        this.label = label;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Argument order is details, label, adapter, view, which matches the constructor order.
        LiveEventDataAdapter.onDetailsClick(details, label, adapter, view);
    }
}
