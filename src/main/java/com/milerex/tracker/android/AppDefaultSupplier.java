/*
 * Stateless Function0 that returns whatever App.initDeviceInfo returns, on every invoke.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class AppDefaultSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App.initDeviceInfo();
    }
}
