/*
 * Kotlin Function0 that keeps the App given at construction and, on each invoke, returns
 * App.copyAssetRecursively applied to that same instance.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class AppSupplierB implements Function0 {
    public final App app;

    public AppSupplierB(App app) {
        this.app = app;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App.copyAssetRecursively(app);
    }
}
