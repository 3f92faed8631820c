/*
 * Captures two strings and an int so that a later two-argument call can reach
 * ConfirmedScreenKt.invokeTicketField. invoke casts the first argument to Composer, unboxes the
 * Integer and forwards everything with the captured values in constructor order.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ConfirmedScreenContent2 implements Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final int size;

    public ConfirmedScreenContent2(String primaryText, String secondaryText, int size) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null here throws NullPointerException, and a non-Integer throws ClassCastException.
        int intValue = ((Integer) changedArg).intValue();
        return ConfirmedScreenKt.invokeTicketField(this.primaryText, this.secondaryText, this.size, composer, intValue);
    }
}
