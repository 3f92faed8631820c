/*
 * Captures a BlissEventsScreenDto and exposes it as a three-argument function. invoke casts the
 * first argument to f_2 and the second to Composer, unboxes the Integer, then passes the DTO first
 * to EventsListScreenKt.invokeEmptyState.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.foundation.lazy.f_2;
import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.data.model.BlissEventsScreenDto;

import kotlin.jvm.functions.Function3;

public final class EventsListScreenItem implements Function3 {
    public final BlissEventsScreenDto dto;

    public EventsListScreenItem(BlissEventsScreenDto dto) {
        this.dto = dto;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        f_2 itemScope = (f_2) scopeArg;
        Composer composer = (Composer) composerArg;
        // A null third argument fails here with NullPointerException before any delegation
        // happens.
        int intValue = ((Integer) changedArg).intValue();
        return EventsListScreenKt.invokeEmptyState(this.dto, itemScope, composer, intValue);
    }
}
