/*
 * Adapts EventDetailActivity.setUnlockDesText to a Kotlin Function1; the value must be a String or
 * null, since any other type fails the cast.
 */
package com.milerex.tracker.android.awards.eventdetails;

import kotlin.jvm.functions.Function1;

public final class EventDetailStringHandler implements Function1 {
    public final EventDetailActivity activity;

    public EventDetailStringHandler(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        return EventDetailActivity.setUnlockDesText(activity, (String) value);
    }
}
