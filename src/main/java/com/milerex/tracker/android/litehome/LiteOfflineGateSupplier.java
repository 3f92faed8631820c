/*
 * Stateless no-argument function returning LiteOfflineGateKt.liteOfflineGateNoOp() on every
 * invoke().
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

public final class LiteOfflineGateSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LiteOfflineGateKt.liteOfflineGateNoOp();
    }
}
