/*
 * Stores one int and repeats EventDetailScreenKt.eventDetailSection with it whenever invoked with
 * a Composer and changed flags.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class EventDetailSectionComposable implements Function2 {
    public final int titleRes;

    public EventDetailSectionComposable(int titleRes) {
        this.titleRes = titleRes;
    }

    /**
     * Only the composer and flags vary between invocations; titleRes is fixed for this instance.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        Composer currentComposer = (Composer) composer;
        int flags = ((Integer) changedFlags).intValue();
        return EventDetailScreenKt.eventDetailSection(this.titleRes, currentComposer, flags);
    }
}
