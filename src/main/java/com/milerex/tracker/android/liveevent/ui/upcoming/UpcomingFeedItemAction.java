/*
 * Captures an activity and a feed item so that a no-argument callback can later run
 * UpcomingFeedListKt.onItemAction on them. The result of that call is returned unchanged.
 */
package com.milerex.tracker.android.liveevent.ui.upcoming;

import com.milerex.tracker.android.liveevent.ui.LiveEventActivity;

import kotlin.jvm.functions.Function0;

public final class UpcomingFeedItemAction implements Function0 {
    public final LiveEventActivity activity;
    public final UpcomingFeedItem item;

    public UpcomingFeedItemAction(LiveEventActivity activity, UpcomingFeedItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        return UpcomingFeedListKt.onItemAction(this.activity, this.item);
    }
}
