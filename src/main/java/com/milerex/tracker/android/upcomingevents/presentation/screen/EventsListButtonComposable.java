/*
 * Repeats EventsListScreenKt.eventsListButton with a stored text, click callback and int whenever
 * invoked with a Composer and changed flags.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventsListButtonComposable implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final int flags;

    /**
     * The constructor takes flags before onClick, but invoke forwards onClick before flags to
     * match the callee's parameter order.
     */
    public EventsListButtonComposable(String text, int flags, Function0 onClick) {
        this.text = text;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        Composer currentComposer = (Composer) composer;
        int changed = ((Integer) changedFlags).intValue();
        return EventsListScreenKt.eventsListButton(this.text, this.onClick, this.flags, currentComposer, changed);
    }
}
