/*
 * Forwards any click it receives, with the captured EventDetailActivity, to
 * EventDetailActivity.onShareClicked. The activity is its only state.
 */
package com.milerex.tracker.android.awards.eventdetails;

import android.view.View;

public final class EventDetailClickListener implements View.OnClickListener {
    public final EventDetailActivity activity;

    public EventDetailClickListener(EventDetailActivity eventDetailActivity) {
        this.activity = eventDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        EventDetailActivity.onShareClicked(this.activity, it);
    }
}
