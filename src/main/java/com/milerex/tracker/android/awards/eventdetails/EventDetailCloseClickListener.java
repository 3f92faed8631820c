/*
 * Handles a view click by calling EventDetailActivity.openMentionsDetails with the stored activity
 * and the clicked view, adding no logic of its own.
 */
package com.milerex.tracker.android.awards.eventdetails;

import android.view.View;

public final class EventDetailCloseClickListener implements View.OnClickListener {
    public final EventDetailActivity activity;

    public EventDetailCloseClickListener(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EventDetailActivity.openMentionsDetails(activity, view);
    }
}
