/*
 * Stateless Function1 that casts its argument to l0_2 and returns
 * EventDetailScreenKt.applySemantics applied to it.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import kotlin.jvm.functions.Function1;

public final class EventDetailSemanticsFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return EventDetailScreenKt.applySemantics((androidx.compose.ui.semantics.l0_2) obj);
    }
}
