/*
 * Applies UpcomingEventsTopBarKt.applyTitleSemantics to the l0_2 receiver with the title captured
 * at construction. The title stays the same for as long as this instance exists.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.ui.semantics.l0_2;

import kotlin.jvm.functions.Function1;

public final class TopBarTitleSemanticsLambda implements Function1 {
    public final String title;

    public TopBarTitleSemanticsLambda(String title) {
        this.title = title;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        return UpcomingEventsTopBarKt.applyTitleSemantics((l0_2) receiver, this.title);
    }
}
