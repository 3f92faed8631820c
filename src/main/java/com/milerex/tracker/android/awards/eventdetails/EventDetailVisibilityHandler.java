/*
 * Adapts EventDetailActivity.setShowUnlockedLayVisibility to a Kotlin Function1, casting the
 * single argument to Boolean and handing back the activity method's return value.
 */
package com.milerex.tracker.android.awards.eventdetails;

import kotlin.jvm.functions.Function1;

public final class EventDetailVisibilityHandler implements Function1 {
    public final EventDetailActivity activity;

    public EventDetailVisibilityHandler(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        return EventDetailActivity.setShowUnlockedLayVisibility(activity, (Boolean) value);
    }
}
