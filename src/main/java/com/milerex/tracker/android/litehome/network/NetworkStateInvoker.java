/*
 * Wraps the teardown of a connectivity callback as a no-argument Kotlin function. The constructor
 * captures the enabled flag, the ConnectivityManager and the callback, and each call to invoke
 * hands all three unchanged to a static helper.
 */
package com.milerex.tracker.android.litehome.network;

import android.net.ConnectivityManager;

import kotlin.jvm.functions.Function0;

public final class NetworkStateInvoker implements Function0 {
    public final boolean enabled;
    public final ConnectivityManager connectivityManager;
    public final LiteConnectivityObserver$observe$1$callback$1 networkCallback;

    public NetworkStateInvoker(boolean enabled, ConnectivityManager connectivityManager, LiteConnectivityObserver$observe$1$callback$1 networkCallback) {
        this.enabled = enabled;
        this.connectivityManager = connectivityManager;
        this.networkCallback = networkCallback;
    }

    @Override
    public final Object invoke() {
        // Whether anything is unregistered is decided inside the helper, which receives the
        // captured flag, so this class itself never checks state.
        return LiteConnectivityObserver$observe$1.unregisterCallbackIfRegistered(this.enabled, this.connectivityManager, this.networkCallback);
    }
}
