/*
 * Adapts EventDetailActivity.setShareButtonVisibility to a Kotlin Function1, casting the incoming
 * value to Boolean and returning the activity method's result.
 */
package com.milerex.tracker.android.awards.eventdetails;

import kotlin.jvm.functions.Function1;

public final class EventDetailFlagHandler implements Function1 {
    public final EventDetailActivity activity;

    public EventDetailFlagHandler(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        return EventDetailActivity.setShareButtonVisibility(activity, (Boolean) value);
    }
}
