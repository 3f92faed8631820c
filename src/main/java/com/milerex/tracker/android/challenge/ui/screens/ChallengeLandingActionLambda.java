/*
 * Holds a no-argument function and, when invoked, hands it to invokeShare on the nested
 * landing-screen class, returning whatever that call returns.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class ChallengeLandingActionLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 action;

    public ChallengeLandingActionLambda(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        return ChallengeLandingScreenKt$ChallengeLandingScreen$5$2$2$2.invokeShare(this.action);
    }
}
