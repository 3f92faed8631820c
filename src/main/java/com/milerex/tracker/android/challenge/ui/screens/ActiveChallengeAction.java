/*
 * Wraps a captured Function0 so that invoking this object hands it to
 * ActiveChallengeScreenKt.invokeCallback and returns whatever that call returns.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import kotlin.jvm.functions.Function0;

public final class ActiveChallengeAction implements Function0 {
    public final Function0 callback;

    public ActiveChallengeAction(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        return ActiveChallengeScreenKt.invokeCallback(this.callback);
    }
}
