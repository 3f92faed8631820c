/*
 * Binds one title string to a three-argument function. The function casts its arguments to an f_2
 * value and a Composer, unboxes the Integer, and forwards them with the title first to
 * EventsListScreenKt.invokeEyebrowItem.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.foundation.lazy.f_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class EventsListItemContent2 implements Function3 {
    public final String title;

    public EventsListItemContent2(String title) {
        this.title = title;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        f_2 itemScope = (f_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return EventsListScreenKt.invokeEyebrowItem(this.title, itemScope, composer, intValue);
    }
}
