/*
 * Holds a no-argument function and, when invoked, passes it to
 * SessionCompleteScreenKt.onSessionCompleteCallback, returning that call's result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class SessionCompleteScreenCallbackLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 action;

    public SessionCompleteScreenCallbackLambda(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        return SessionCompleteScreenKt.onSessionCompleteCallback(this.action);
    }
}
