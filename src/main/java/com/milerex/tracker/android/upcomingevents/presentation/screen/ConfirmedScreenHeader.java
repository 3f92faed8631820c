/*
 * Wraps a single label as a three-argument function. Its invoke casts the first argument to q_2
 * and the second to Composer, unboxes the third, and delegates to
 * ConfirmedScreenKt.badgeCheckmarkContent with the label first.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import y.q_2;

public final class ConfirmedScreenHeader implements Function3 {
    public final String label;

    public ConfirmedScreenHeader(String label) {
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        q_2 scope = (q_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return ConfirmedScreenKt.badgeCheckmarkContent(this.label, scope, composer, intValue);
    }
}
