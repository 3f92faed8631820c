/*
 * Function0 holding an App; each invoke runs App$onCreate$20.runAdjustInit with it and returns
 * what that returns.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class OnCreateStep20Function implements Function0 {
    public final App app;

    public OnCreateStep20Function(App app) {
        this.app = app;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App$onCreate$20.runAdjustInit(this.app);
    }
}
