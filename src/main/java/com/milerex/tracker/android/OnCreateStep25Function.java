/*
 * Function0 holding an App; invoke hands it to App$onCreate$25.registerNetworkReceiver and returns
 * that call's value.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class OnCreateStep25Function implements Function0 {
    public final App app;

    public OnCreateStep25Function(App app) {
        this.app = app;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App$onCreate$25.registerNetworkReceiver(this.app);
    }
}
