/*
 * Holds a no-argument function and, when invoked, passes it to invokeRetry on the nested
 * RegisteredError class, returning that call's result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class RegisteredScreenDismissLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 action;

    public RegisteredScreenDismissLambda(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        return RegisteredScreenKt$RegisteredError$1.invokeRetry(this.action);
    }
}
