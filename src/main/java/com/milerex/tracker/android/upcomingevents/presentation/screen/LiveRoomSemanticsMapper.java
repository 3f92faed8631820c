/*
 * Adapts LiveRoomScreenKt.applyLiveRoomSemantics to Function1, casting the receiver to
 * androidx.compose.ui.semantics.l0_2 first.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import kotlin.jvm.functions.Function1;

public final class LiveRoomSemanticsMapper implements Function1 {
    @Override
    public final Object invoke(Object receiver) {
        return LiveRoomScreenKt.applyLiveRoomSemantics((androidx.compose.ui.semantics.l0_2) receiver);
    }
}
