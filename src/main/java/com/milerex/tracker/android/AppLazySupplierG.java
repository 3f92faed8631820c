/*
 * Stateless Kotlin Function0 that returns whatever App.setDefaultNightMode returns, calling it
 * anew on each invoke.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class AppLazySupplierG implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App.setDefaultNightMode();
    }
}
