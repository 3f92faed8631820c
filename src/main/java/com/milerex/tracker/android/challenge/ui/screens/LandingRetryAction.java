/*
 * Wraps another Function0 and, when invoked, passes it to ChallengeLandingScreenKt.invokeCallback
 * rather than calling it directly.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import kotlin.jvm.functions.Function0;

public final class LandingRetryAction implements Function0 {
    public final Function0 callback;

    public LandingRetryAction(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        return ChallengeLandingScreenKt.invokeCallback(this.callback);
    }
}
