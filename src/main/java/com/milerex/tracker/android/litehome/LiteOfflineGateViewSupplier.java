/*
 * No-argument function that passes the stored OfflineSource to
 * LiteOfflineGateKt.liteConnectivityViewModelFactory and returns its result, calling the factory
 * afresh on each invoke().
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

import offline.OfflineSource;

public final class LiteOfflineGateViewSupplier implements Function0 {
    public final OfflineSource source;

    public LiteOfflineGateViewSupplier(OfflineSource offlineSource) {
        this.source = offlineSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LiteOfflineGateKt.liteConnectivityViewModelFactory(this.source);
    }
}
