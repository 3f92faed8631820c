/*
 * Callable that runs SecretPrefs.readStoredValue(name, value) wherever it is executed and returns
 * that result from call.
 */
package com.milerex.tracker.android.utils;

import java.util.concurrent.Callable;

public final class SecretPrefsCallable implements Callable {
    public final String name;
    public final String value;

    public SecretPrefsCallable(String str, String str2) {
        this.name = str;
        this.value = str2;
    }

    @Override
    public final Object call() {
        return SecretPrefs.readStoredValue(this.name, this.value);
    }
}
