/*
 * Keeps a callback and a state object. On a no-argument invoke it hands both to
 * PostSessionScreenKt.onSecondaryAction and returns its result; the callback is not run here.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import kotlin.jvm.functions.Function0;

public final class PostSessionSecondaryAction implements Function0 {
    public final /* synthetic */ Function0 onAction;
    public final /* synthetic */ androidx.compose.runtime.h2_2 state;

    public /* synthetic */ PostSessionSecondaryAction(Function0 function0, androidx.compose.runtime.h2_2 mutableState) { this.onAction = function0; this.state = mutableState; }

    @Override
    public final Object invoke() { return PostSessionScreenKt.onSecondaryAction(this.onAction, this.state); }
}
