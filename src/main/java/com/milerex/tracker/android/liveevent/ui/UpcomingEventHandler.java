/*
 * Passes a tapped UpcomingEventUiModel, together with the activity captured at construction, to
 * LiveEventActivity.onUpcomingEventTapped and returns its result. Other argument types fail at the
 * cast.
 */
package com.milerex.tracker.android.liveevent.ui;

import com.milerex.tracker.android.dashboard.events.UpcomingEventUiModel;

import kotlin.jvm.functions.Function1;

public final class UpcomingEventHandler implements Function1 {
    public final LiveEventActivity activity;

    public UpcomingEventHandler(LiveEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        return LiveEventActivity.onUpcomingEventTapped(this.activity, (UpcomingEventUiModel) obj);
    }
}
