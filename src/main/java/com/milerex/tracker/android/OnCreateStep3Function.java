/*
 * Function0 holding an App; invoke passes it to App$onCreate$3.ensurePrefsInitialized and returns
 * what that call returns.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class OnCreateStep3Function implements Function0 {
    public final App app;

    public OnCreateStep3Function(App app) {
        this.app = app;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App$onCreate$3.ensurePrefsInitialized(this.app);
    }
}
