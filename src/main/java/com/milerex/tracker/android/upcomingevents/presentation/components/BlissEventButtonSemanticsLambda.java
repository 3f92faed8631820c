/*
 * Turns the captured enabled flag into a one-argument function that applies
 * BlissEventButtonKt.blissEventButtonSemantics to the l0_2 receiver.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.ui.semantics.l0_2;

import kotlin.jvm.functions.Function1;

public final class BlissEventButtonSemanticsLambda implements Function1 {
    public final boolean enabled;

    public BlissEventButtonSemanticsLambda(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        // The receiver must be an l0_2, and any other type fails the cast.
        return BlissEventButtonKt.blissEventButtonSemantics(this.enabled, (l0_2) receiver);
    }
}
