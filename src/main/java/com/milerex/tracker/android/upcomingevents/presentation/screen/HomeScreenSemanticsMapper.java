/*
 * Adapts HomeScreenKt.applyRowSemantics to Function1, casting the receiver to
 * androidx.compose.ui.semantics.l0_2 before delegating.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import kotlin.jvm.functions.Function1;

public final class HomeScreenSemanticsMapper implements Function1 {
    @Override
    public final Object invoke(Object receiver) {
        return HomeScreenKt.applyRowSemantics((androidx.compose.ui.semantics.l0_2) receiver);
    }
}
