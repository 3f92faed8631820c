/*
 * Runnable that captures a joined flag, an event id, the adapter and a detail item. Running it
 * passes all four, in that order, to CircleLiveEventAdapter.updateEventState.
 */
package com.milerex.tracker.android.circle.adapter;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

public final class LiveEventDataRunnable implements Runnable {

    public final boolean joined;

    public final String eventId;

    public final CircleLiveEventAdapter adapter;

    public final CircleDetailsModel.Response.Detail.Item item;

    public LiveEventDataRunnable(boolean joined, String eventId, CircleLiveEventAdapter adapter, CircleDetailsModel.Response.Detail.Item item) {
        this.joined = joined;
        this.eventId = eventId;
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * Takes no input when it runs, so the state it applies is fixed when the object is built.
     */
    @Override
    public final void run() {
        CircleLiveEventAdapter.updateEventState(this.joined, this.eventId, this.adapter, this.item);
    }
}
