/*
 * Calls UpcomingEventsTopBarKt.upcomingEventsTopBarRestart with the captured title, modifier, back
 * handler, subtitle, actions content and two flag ints, plus the Composer and int from each call.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarComposable implements Function2 {
    public final androidx.compose.ui.i_2 modifier;
    public final Function2 actions;
    public final String title;
    public final int changedFlags;
    public final int defaultFlags;
    public final Function0 onBack;
    public final String subtitle;

    /**
     * title is the first constructor parameter even though modifier is assigned first. The call
     * below follows the constructor order, not the order of the assignments.
     */
    public TopBarComposable(String title, androidx.compose.ui.i_2 modifier, Function0 onBack, String subtitle, Function2 actions, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.actions = actions;
        this.title = title;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.onBack = onBack;
        this.subtitle = subtitle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // title and subtitle are both Strings, so swapping them would compile and show the wrong
        // text.
        return UpcomingEventsTopBarKt.upcomingEventsTopBarRestart(this.title, this.modifier, this.onBack, this.subtitle, this.actions, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}
