/*
 * Function0 that, when invoked, runs SecretPrefs.migrateLegacyTask against the captured
 * SharedPreferences and key, with a string and a long named as fallbacks.
 */
package com.milerex.tracker.android.utils;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

public final class SecretPrefsMigrateTask implements Function0 {
    public final long fallbackLong;
    public final String fallbackString;
    public final String key;
    public final SharedPreferences prefs;

    public SecretPrefsMigrateTask(SharedPreferences sharedPreferences, String str, String str2, long j) {
        this.prefs = sharedPreferences;
        this.key = str;
        this.fallbackString = str2;
        this.fallbackLong = j;
    }

    @Override
    public final Object invoke() {
        // The arguments go in prefs, key, string, long order, as in the constructor, and since all
        // four are fixed, repeated invokes repeat the same call.
        return SecretPrefs.migrateLegacyTask(this.prefs, this.key, this.fallbackString, this.fallbackLong);
    }
}
