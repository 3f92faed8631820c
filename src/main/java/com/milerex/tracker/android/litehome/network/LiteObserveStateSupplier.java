/*
 * Stateless Kotlin no-argument function that returns the result of
 * LiteConnectivityObserver$observe$1.closeAction().
 */
package com.milerex.tracker.android.litehome.network;

import kotlin.jvm.functions.Function0;

public final class LiteObserveStateSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return LiteConnectivityObserver$observe$1.closeAction();
    }
}
