/*
 * Wraps EventsListScreenKt.EventsListContent as a Function2 by storing the events response, the
 * click callback and two change masks, then supplying the Composer and current mask when it is
 * invoked.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventsListContent implements Function2 {
    public final BlissEventsListResponse response;
    public final Function1 onEventClick;
    public final int changed1;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The stored masks are passed ahead of the Composer and the unboxed invoke mask, in that
        // order; reordering them would hand EventsListContent the wrong flags.
        return EventsListScreenKt.EventsListContent(this.response, this.onEventClick, this.changed1, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
    }

    public EventsListContent(BlissEventsListResponse response, Function1 onEventClick, int changed1, int changed) {
        this.response = response;
        this.onEventClick = onEventClick;
        this.changed1 = changed1;
        this.changed = changed;
    }
}
