/*
 * Function0 capturing an App so App$onCreate$18.writeProfile can run with it later; invoke returns
 * that call's result.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class OnCreateStep18Function implements Function0 {
    public final App app;

    public OnCreateStep18Function(App app) {
        this.app = app;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App$onCreate$18.writeProfile(this.app);
    }
}
