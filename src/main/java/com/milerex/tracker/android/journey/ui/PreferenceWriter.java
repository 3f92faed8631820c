/*
 * Writes one boolean preference with apply, which saves to disk asynchronously and reports no
 * failure to the caller.
 */
package com.milerex.tracker.android.journey.ui;

import android.content.SharedPreferences;

public final class PreferenceWriter {
    public static void putBoolean(SharedPreferences sharedPreferences, String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
