/*
 * Keeps a reference to an events list. When called with an index and an event, it unboxes the
 * index and forwards the list, the index and the event to EventsListScreenKt.invokeRowItemAt,
 * returning its result.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class EventsListItemHandler implements Function2 {
    public final List events;

    public EventsListItemHandler(List events) {
        this.events = events;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object indexArg, Object eventArg) {
        int intValue = ((Integer) indexArg).intValue();
        ApiEventItem event = (ApiEventItem) eventArg;
        return EventsListScreenKt.invokeRowItemAt(this.events, intValue, event);
    }
}
