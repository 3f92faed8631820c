/*
 * Wraps a no-argument Kotlin function so that invoking this object passes the stored function to
 * ActiveChallengeScreenKt.onActiveChallengeAction and returns that call's result unchanged.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class ActiveChallengeScreenActionLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 action;

    public ActiveChallengeScreenActionLambda(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The local copy reads the final field, so every call forwards the function given to the
        // constructor.
        kotlin.jvm.functions.Function0 function0 = this.action;
        return com.milerex.tracker.android.challenge.ui.screens.ActiveChallengeScreenKt.onActiveChallengeAction(function0);
    }
}
