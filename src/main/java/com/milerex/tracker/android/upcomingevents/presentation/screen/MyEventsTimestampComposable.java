/*
 * Repeats MyEventsScreenKt.myEventsTimestamp with a captured event, long timestamp and int
 * whenever invoked with a Composer and changed flags.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem;

import kotlin.jvm.functions.Function2;

public final class MyEventsTimestampComposable implements Function2 {
    public final ApiEventItem event;
    /**
     * The timestamp is a primitive long, so it can never be null; its unit is set by the caller
     * and not checked here.
     */
    public final long timestamp;
    public final int flags;

    public MyEventsTimestampComposable(ApiEventItem event, long timestamp, int flags) {
        this.event = event;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        Composer currentComposer = (Composer) composer;
        int changed = ((Integer) changedFlags).intValue();
        return MyEventsScreenKt.myEventsTimestamp(this.event, this.timestamp, this.flags, currentComposer, changed);
    }
}
