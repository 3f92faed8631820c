/*
 * Holds a flag, a ConnectivityManager and a callback object, so that a Kotlin no-argument function
 * can later pass all three, unchanged, to LiteConnectivityObserver$observe$1.unregisterCallback
 * and return whatever that call returns.
 */
package com.milerex.tracker.android.litehome.network;

import android.net.ConnectivityManager;

import kotlin.jvm.functions.Function0;

public final class LiteNetworkCallbackRegistrar implements Function0 {
    public final boolean enabled;
    public final ConnectivityManager connectivityManager;
    public final LiteConnectivityObserver$observe$1$callback$1 callback;

    public LiteNetworkCallbackRegistrar(boolean enabled, ConnectivityManager connectivityManager, LiteConnectivityObserver$observe$1$callback$1 callback) {
        this.enabled = enabled;
        this.connectivityManager = connectivityManager;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Each invoke repeats the call with the same final values set in the constructor.
        return LiteConnectivityObserver$observe$1.unregisterCallback(enabled, connectivityManager, callback);
    }
}
