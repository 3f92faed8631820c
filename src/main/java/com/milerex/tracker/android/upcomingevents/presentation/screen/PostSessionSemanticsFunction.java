/*
 * Stateless Function1 that casts its argument to l0_2 and returns
 * PostSessionScreenKt.applyContentSemantics applied to it.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import kotlin.jvm.functions.Function1;

public final class PostSessionSemanticsFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return PostSessionScreenKt.applyContentSemantics((androidx.compose.ui.semantics.l0_2) obj);
    }
}
