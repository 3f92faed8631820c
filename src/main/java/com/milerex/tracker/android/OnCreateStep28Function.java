/*
 * Function0 capturing an App; invoke calls App$onCreate$28.recordZoomRestartStartupState on it and
 * returns the result.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class OnCreateStep28Function implements Function0 {
    public final App app;

    public OnCreateStep28Function(App app) {
        this.app = app;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App$onCreate$28.recordZoomRestartStartupState(this.app);
    }
}
