/*
 * Holds the arguments for EventDetailScreenKt.eventDetailHeader and repeats that call whenever it
 * is invoked with a Composer and changed flags.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class EventDetailHeaderComposable implements Function2 {
    public final String isLiveDate;
    public final String date;
    public final androidx.compose.ui.i_2 modifier;
    public final int changed;
    public final int onBackClick;

    public EventDetailHeaderComposable(String isLiveDate, String date, androidx.compose.ui.i_2 modifier, int changed, int onBackClick) {
        this.isLiveDate = isLiveDate;
        this.date = date;
        this.modifier = modifier;
        this.changed = changed;
        this.onBackClick = onBackClick;
    }

    /**
     * The forwarded order differs from the constructor order: modifier goes first, then isLiveDate
     * and date, then the two int fields. A new argument must be placed by the callee's signature,
     * not by field position.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        Composer currentComposer = (Composer) composer;
        int flags = ((Integer) changedFlags).intValue();
        return EventDetailScreenKt.eventDetailHeader(this.modifier, this.isLiveDate, this.date, this.changed, this.onBackClick, currentComposer, flags);
    }
}
