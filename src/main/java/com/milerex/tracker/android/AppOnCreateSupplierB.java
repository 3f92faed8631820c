/*
 * Kotlin Function0 that captures one App at construction and, on each invoke, passes it to
 * App$onCreate$2.executeWithApp and returns that result.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class AppOnCreateSupplierB implements Function0 {
    public final App app;

    public AppOnCreateSupplierB(App app) {
        this.app = app;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App$onCreate$2.executeWithApp(app);
    }
}
