/*
 * Function0 bound to an App that calls App$onCreate$22.initFacebookSdk with it on invoke and
 * returns the result.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class OnCreateStep22BFunction implements Function0 {
    public final App app;

    public OnCreateStep22BFunction(App app) {
        this.app = app;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App$onCreate$22.initFacebookSdk(this.app);
    }
}
