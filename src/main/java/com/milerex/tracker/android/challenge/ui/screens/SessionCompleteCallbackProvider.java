/*
 * Wraps onAction in a no-argument function whose invoke forwards it to
 * SessionCompleteScreenKt.provideCallback and returns that result; each call repeats the
 * forwarding.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import kotlin.jvm.functions.Function0;

public final class SessionCompleteCallbackProvider implements Function0 {
    public final Function0 onAction;



    public SessionCompleteCallbackProvider(Function0 onAction) {
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SessionCompleteScreenKt.provideCallback(this.onAction);
    }
}
