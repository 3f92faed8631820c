/*
 * Pairs an action callback with a state object. Invoking it passes both to
 * PostSessionScreenKt.onPrimaryAction and returns that result; the action itself is not called
 * here.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import kotlin.jvm.functions.Function0;

public final class PostSessionPrimaryAction implements Function0 {
    public final /* synthetic */ Function0 action;
    public final /* synthetic */ androidx.compose.runtime.h2_2 state;

    public /* synthetic */ PostSessionPrimaryAction(Function0 function0, androidx.compose.runtime.h2_2 mutableState) { this.action = function0; this.state = mutableState; }

    @Override
    public final Object invoke() { return PostSessionScreenKt.onPrimaryAction(this.action, this.state); }
}
