/*
 * Defers UpcomingFeedListKt.onItemClick for one feed item and its activity until invoke is called,
 * then returns that call's result.
 */
package com.milerex.tracker.android.liveevent.ui.upcoming;

import com.milerex.tracker.android.liveevent.ui.LiveEventActivity;

import kotlin.jvm.functions.Function0;

public final class UpcomingFeedItemClickAction implements Function0 {
    public final UpcomingFeedItem item;
    public final LiveEventActivity activity;

    /**
     * The constructor takes the activity first even though the item field is assigned first, and
     * invoke passes them in the same activity-then-item order.
     */
    public UpcomingFeedItemClickAction(LiveEventActivity activity, UpcomingFeedItem item) {
        this.item = item;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return UpcomingFeedListKt.onItemClick(this.activity, this.item);
    }
}
