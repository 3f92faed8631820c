/*
 * Binds a legacy feed entry into a FrameLayout once the layout is supplied. The entry and activity
 * are fixed when the instance is built, and the layout arrives as the single invoke argument.
 */
package com.milerex.tracker.android.liveevent.ui.upcoming;

import android.widget.FrameLayout;

import com.milerex.tracker.android.liveevent.ui.LiveEventActivity;

import kotlin.jvm.functions.Function1;

public final class UpcomingFeedLayoutBinder implements Function1 {
    public final UpcomingFeedEntry.Legacy entry;
    public final LiveEventActivity activity;

    public UpcomingFeedLayoutBinder(UpcomingFeedEntry.Legacy entry, LiveEventActivity activity) {
        this.entry = entry;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        return UpcomingFeedListKt.bindLegacyEntry(this.entry, this.activity, (FrameLayout)obj);
    }
}
