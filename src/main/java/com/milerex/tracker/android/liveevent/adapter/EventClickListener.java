/*
 * Routes a tap on an event item to LiveEventItemBinder.onEventClicked with the context,
 * EventListener, detail model and event id captured at bind time, plus the tapped view.
 */
package com.milerex.tracker.android.liveevent.adapter;

import android.content.Context;
import android.view.View;

import com.milerex.tracker.android.liveevent.listener.EventListener;
import com.milerex.tracker.android.liveevent.model.LiveEventModel;

public final class EventClickListener implements View.OnClickListener {
    public final Context context;
    public final EventListener listener;
    public final LiveEventModel.Response.DetailsModel details;
    public final String eventId;

    public EventClickListener(Context context, EventListener listener, LiveEventModel.Response.DetailsModel details, String eventId) {
        this.context = context;
        this.listener = listener;
        this.details = details;
        this.eventId = eventId;
    }

    @Override
    public final void onClick(View view) {
        // The call order is details, id, listener, context, view, which differs from both the
        // field order and the constructor order.
        LiveEventItemBinder.onEventClicked(this.details, this.eventId, this.listener, this.context, view);
    }
}
