/*
 * Runnable that calls SecretPrefs.invokeWriteBlock with the captured key and Kotlin callback.
 */
package com.milerex.tracker.android.utils;

import kotlin.jvm.functions.Function0;

public final class SecretPrefsCallbackRunnable implements Runnable {
    public final Function0 callback;
    public final String key;

    public SecretPrefsCallbackRunnable(Function0 function0, String str) {
        this.callback = function0;
        this.key = str;
    }

    @Override
    public final void run() {
        // The helper takes the key first and the callback second, the reverse of the constructor's
        // parameter order.
        SecretPrefs.invokeWriteBlock(this.key, this.callback);
    }
}
