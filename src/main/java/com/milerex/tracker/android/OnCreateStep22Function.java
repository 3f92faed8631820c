/*
 * Function0 bound to an App; invoke calls App$onCreate$22.activateFacebookApp with it and passes
 * the result back.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class OnCreateStep22Function implements Function0 {
    public final App app;

    public OnCreateStep22Function(App app) {
        this.app = app;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App$onCreate$22.activateFacebookApp(this.app);
    }
}
