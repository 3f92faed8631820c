/*
 * Function0 that, when invoked, runs SecretPrefs.persistEncryptedTask with the captured
 * SharedPreferences, key, string fallback and long fallback.
 */
package com.milerex.tracker.android.utils;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

public final class SecretPrefsPersistTask implements Function0 {
    public final long fallbackLong;
    public final String fallbackString;
    public final String key;
    public final SharedPreferences prefs;

    public SecretPrefsPersistTask(SharedPreferences sharedPreferences, String str, String str2, long j) {
        this.prefs = sharedPreferences;
        this.key = str;
        this.fallbackString = str2;
        this.fallbackLong = j;
    }

    @Override
    public final Object invoke() {
        // All four values are final and set once, so every invoke issues the identical call in
        // prefs, key, string, long order.
        return SecretPrefs.persistEncryptedTask(this.prefs, this.key, this.fallbackString, this.fallbackLong);
    }
}
