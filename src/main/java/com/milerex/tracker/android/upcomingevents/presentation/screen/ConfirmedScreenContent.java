/*
 * Holds a modifier and two change masks so that ConfirmedScreenKt.DashedRule can be invoked later
 * as a Function2 that is given only a Composer and a fresh change mask.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ConfirmedScreenContent implements Function2 {
    public final androidx.compose.ui.i_2 modifier;
    public final int changed1;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Passes the captured values first and the invoke arguments last, in DashedRule's order;
        // the change mask argument must be a non-null Integer.
        return ConfirmedScreenKt.DashedRule(this.modifier, this.changed1, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
    }

    public ConfirmedScreenContent(androidx.compose.ui.i_2 modifier, int changed1, int changed) {
        this.modifier = modifier;
        this.changed1 = changed1;
        this.changed = changed;
    }
}
