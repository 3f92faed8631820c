/*
 * Stores a title, a subtitle, a click action and a change mask so that
 * EventsListScreenKt.EventsListItem can be invoked later as a Function2 that needs only a Composer
 * and a mask.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventsListItemContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The argument order here matches the constructor order, and the second invoke argument
        // must be a non-null Integer.
        return EventsListScreenKt.EventsListItem(this.title, this.subtitle, this.onClick, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
    }

    public EventsListItemContent(String title, String subtitle, Function0 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }
}
