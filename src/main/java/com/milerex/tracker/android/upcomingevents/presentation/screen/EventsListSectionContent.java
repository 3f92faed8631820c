/*
 * Holds a header title and subtitle for a three-argument function. invoke casts the first argument
 * to f_2 and the second to Composer, then calls EventsListScreenKt.invokeTitleItem.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.foundation.lazy.f_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class EventsListSectionContent implements Function3 {
    public final String headerTitle;
    public final String headerSubtitle;

    public EventsListSectionContent(String headerTitle, String headerSubtitle) {
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        f_2 itemScope = (f_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // The title goes before the subtitle. Both are String, so swapped constructor arguments
        // swap them here with no type error.
        return EventsListScreenKt.invokeTitleItem(this.headerTitle, this.headerSubtitle, itemScope, composer, intValue);
    }
}
