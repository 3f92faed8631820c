/*
 * Repeats EventsListScreenKt.eventsListHeader with three stored strings, three stored Function0
 * callbacks and an int, then adds the Composer and changed flags supplied at invoke time. Fields
 * are forwarded in declaration order, so an added parameter must keep the constructor, the fields
 * and the forwarding call aligned.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventsListHeaderComposable implements Function2 {
    public final String onEventsBackClick;
    public final String onEventsSelected;
    public final String onEvents;
    public final Function0 onBack;
    public final Function0 onEventsMyPassesClick;
    public final Function0 onEventsExternal;
    /**
     * title is an int, not text; it is passed after the three callbacks and before the composer.
     */
    public final int title;

    public EventsListHeaderComposable(String onEventsBackClick, String onEventsSelected, String onEvents, Function0 onBack, Function0 onEventsMyPassesClick, Function0 onEventsExternal, int title) {
        this.onEventsBackClick = onEventsBackClick;
        this.onEventsSelected = onEventsSelected;
        this.onEvents = onEvents;
        this.onBack = onBack;
        this.onEventsMyPassesClick = onEventsMyPassesClick;
        this.onEventsExternal = onEventsExternal;
        this.title = title;
    }

    /**
     * The casts fail only at invoke time: a value that is not a Composer throws
     * ClassCastException, and a null flags object throws NullPointerException on unboxing.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        Composer currentComposer = (Composer) composer;
        int flags = ((Integer) changedFlags).intValue();
        return EventsListScreenKt.eventsListHeader(this.onEventsBackClick, this.onEventsSelected, this.onEvents, this.onBack, this.onEventsMyPassesClick, this.onEventsExternal, this.title, currentComposer, flags);
    }
}
