/*
 * Wraps onAction so that each invoke calls SessionCompleteScreenKt.invokeCallback with it and
 * returns whatever that method returns.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import kotlin.jvm.functions.Function0;

public final class SessionCompleteCallbackInvoker implements Function0 {
    public final Function0 onAction;



    public SessionCompleteCallbackInvoker(Function0 onAction) {
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SessionCompleteScreenKt.invokeCallback(this.onAction);
    }
}
