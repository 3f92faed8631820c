/*
 * Function0 that defers App$onCreate$19.initRevenueCat, run on the captured App, until invoke, and
 * returns its result.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class OnCreateStep19Function implements Function0 {
    public final App app;

    public OnCreateStep19Function(App app) {
        this.app = app;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App$onCreate$19.initRevenueCat(this.app);
    }
}
