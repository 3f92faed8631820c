/*
 * Applies ApiEventRowKt.describeSemantics to the l0_2 receiver and the label fixed at
 * construction. The receiver goes first and the label second.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.ui.semantics.l0_2;

import kotlin.jvm.functions.Function1;

public final class EventRowLabelLambda implements Function1 {
    public final String label;

    public EventRowLabelLambda(String label) {
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        return ApiEventRowKt.describeSemantics((l0_2) receiver, this.label);
    }
}
