/*
 * Wraps a single state object so that a no-argument invoke hands it to
 * InPersonScreenKt.onStateAction and returns that call's result.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import kotlin.jvm.functions.Function0;

public final class InPersonStateThunk implements Function0 {
    public final /* synthetic */ androidx.compose.runtime.h2_2 state;

    public /* synthetic */ InPersonStateThunk(androidx.compose.runtime.h2_2 mutableState) { this.state = mutableState; }

    @Override
    public final Object invoke() { return InPersonScreenKt.onStateAction(this.state); }
}
