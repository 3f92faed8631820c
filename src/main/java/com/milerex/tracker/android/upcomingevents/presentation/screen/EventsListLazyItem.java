/*
 * Binds one title string to a three-argument function. The function casts its arguments to f_2 and
 * Composer, unboxes the Integer, and calls EventsListScreenKt.invokeBodyLargeItem with the title
 * placed first.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.foundation.lazy.f_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class EventsListLazyItem implements Function3 {
    public final String title;

    public EventsListLazyItem(String title) {
        this.title = title;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        f_2 itemScope = (f_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return EventsListScreenKt.invokeBodyLargeItem(this.title, itemScope, composer, intValue);
    }
}
