/*
 * Holds a feed item, its activity and a flag value so that Compose can render the item later
 * through UpcomingFeedListKt.feedItemContent.
 */
package com.milerex.tracker.android.liveevent.ui.upcoming;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.liveevent.ui.LiveEventActivity;

import kotlin.jvm.functions.Function2;

public final class UpcomingFeedItemComposable implements Function2 {
    public final UpcomingFeedItem item;
    public final LiveEventActivity activity;
    public final int flags;

    public UpcomingFeedItemComposable(UpcomingFeedItem item, LiveEventActivity activity, int flags) {
        this.item = item;
        this.activity = activity;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer and change arguments come from the caller of invoke. A value that is not a
        // Composer or not an Integer fails the cast with ClassCastException.
        return UpcomingFeedListKt.feedItemContent(this.item, this.activity, this.flags, (Composer)composer, (Integer)changed);
    }
}
