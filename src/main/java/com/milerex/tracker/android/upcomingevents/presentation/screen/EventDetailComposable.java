/*
 * Captures every argument of EventDetailScreenKt.eventDetail so the call can be run again later
 * through the Function2 interface, with only a Composer and an int of changed flags supplied at
 * that time. All eleven stored values are forwarded unchanged and in constructor order, followed
 * by the two invoke arguments.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventDetailComposable implements Function2 {
    public final ApiEventItem isLiveDate;
    public final String date;
    public final String onAddToCalendarClick;
    public final boolean flags;
    public final boolean index;
    public final boolean onNoteCardClick;
    public final boolean onBackClick;
    public final Function1 isRegistered;
    public final Function0 eventType;
    public final Function0 onBindViewHolder;
    /**
     * arg is forwarded as the eleventh argument, ahead of the composer; it is fixed at
     * construction, unlike the changed flags that come with each invoke.
     */
    public final int arg;

    public EventDetailComposable(ApiEventItem isLiveDate, String date, String onAddToCalendarClick, boolean flags, boolean index, boolean onNoteCardClick, boolean onBackClick, Function1 isRegistered, Function0 eventType, Function0 onBindViewHolder, int arg) {
        this.isLiveDate = isLiveDate;
        this.date = date;
        this.onAddToCalendarClick = onAddToCalendarClick;
        this.flags = flags;
        this.index = index;
        this.onNoteCardClick = onNoteCardClick;
        this.onBackClick = onBackClick;
        this.isRegistered = isRegistered;
        this.eventType = eventType;
        this.onBindViewHolder = onBindViewHolder;
        this.arg = arg;
    }

    /**
     * The Composer and flags arrive as Object: a first argument that is not a Composer throws
     * ClassCastException, and a null second argument throws NullPointerException when unboxed.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        Composer currentComposer = (Composer) composer;
        int changed = ((Integer) changedFlags).intValue();
        return EventDetailScreenKt.eventDetail(this.isLiveDate, this.date, this.onAddToCalendarClick, this.flags, this.index, this.onNoteCardClick, this.onBackClick, this.isRegistered, this.eventType, this.onBindViewHolder, this.arg, currentComposer, changed);
    }
}
