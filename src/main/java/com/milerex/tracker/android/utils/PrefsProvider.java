/*
 * Function0 that, on each invoke, returns Prefs.playlistOfflineSessionFile for the Prefs instance
 * it was built with.
 */
package com.milerex.tracker.android.utils;

import kotlin.jvm.functions.Function0;

public final class PrefsProvider implements Function0 {
    public final Prefs prefs;

    public PrefsProvider(Prefs prefs) {
        this.prefs = prefs;
    }

    @Override
    public final Object invoke() {
        return Prefs.playlistOfflineSessionFile(this.prefs);
    }
}
