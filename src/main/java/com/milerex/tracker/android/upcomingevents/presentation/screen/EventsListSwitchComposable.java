/*
 * Serves two unrelated composable calls through one Function2, chosen by kind. Kind 0 forwards the
 * stored int and the invoke arguments to EventsListScreenKt.eventsListSection, and any other kind
 * forwards the same three values to CheckboxFieldUIKt.e.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.stripe.android.uicore.elements.CheckboxFieldUIKt;

import kotlin.jvm.functions.Function2;

public final class EventsListSwitchComposable implements Function2 {
    public final int kind;
    public final int isLiveDate;

    /**
     * Arguments are (isLiveDate, kind); for example, new EventsListSwitchComposable(3, 1) takes
     * the default branch and passes 3.
     */
    public EventsListSwitchComposable(int isLiveDate, int kind) {
        this.kind = kind;
        this.isLiveDate = isLiveDate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // Both branches cast and unbox the arguments the same way before dispatching.
        Composer currentComposer;
        int flags;
        switch (this.kind) {
            case 0:
                currentComposer = (Composer) composer;
                flags = ((Integer) changedFlags).intValue();
                return EventsListScreenKt.eventsListSection(this.isLiveDate, currentComposer, flags);
            default:
                currentComposer = (Composer) composer;
                flags = ((Integer) changedFlags).intValue();
                return CheckboxFieldUIKt.e(this.isLiveDate, currentComposer, flags);
        }
    }
}
