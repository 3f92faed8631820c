/*
 * A no-argument function holding one callback; invoke passes it to
 * CompletionScreenKt.invokeCallback and returns whatever that method returns.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import kotlin.jvm.functions.Function0;

public final class CompletionScreenCallbackInvoker implements Function0 {
    public final Function0 onDone;



    public CompletionScreenCallbackInvoker(Function0 onDone) {
        this.onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CompletionScreenKt.invokeCallback(this.onDone);
    }
}
