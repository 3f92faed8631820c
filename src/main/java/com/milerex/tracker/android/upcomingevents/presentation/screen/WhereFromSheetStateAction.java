/*
 * Pairs an action callback with a state object. A no-argument invoke passes both to
 * WhereFromSheetKt.onSheetAction and returns its result, without running the callback itself.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import kotlin.jvm.functions.Function0;

public final class WhereFromSheetStateAction implements Function0 {
    public final /* synthetic */ androidx.compose.runtime.h2_2 state;
    public final /* synthetic */ Function0 onAction;

    public /* synthetic */ WhereFromSheetStateAction(Function0 function0, androidx.compose.runtime.h2_2 mutableState) { this.onAction = function0; this.state = mutableState; }

    @Override
    public final Object invoke() { return WhereFromSheetKt.onSheetAction(this.onAction, this.state); }
}
