/*
 * Handles a view click by calling EventDetailActivity.onShareClick with the stored activity and
 * the clicked view, keeping no other state.
 */
package com.milerex.tracker.android.awards.eventdetails;

import android.view.View;

public final class EventDetailDeleteClickListener implements View.OnClickListener {
    public final EventDetailActivity activity;

    public EventDetailDeleteClickListener(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EventDetailActivity.onShareClick(activity, view);
    }
}
