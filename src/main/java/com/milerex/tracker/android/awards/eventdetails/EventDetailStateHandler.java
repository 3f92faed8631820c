/*
 * Adapts EventDetailActivity.setUnlockDesVisibility to a Kotlin Function1; the value must be a
 * Boolean or null, since any other type fails the cast.
 */
package com.milerex.tracker.android.awards.eventdetails;

import kotlin.jvm.functions.Function1;

public final class EventDetailStateHandler implements Function1 {
    public final EventDetailActivity activity;

    public EventDetailStateHandler(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        return EventDetailActivity.setUnlockDesVisibility(activity, (Boolean) value);
    }
}
