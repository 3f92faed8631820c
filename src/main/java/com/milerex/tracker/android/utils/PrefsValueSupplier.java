/*
 * Function0 that, on each invoke, returns Prefs.meFeedFile for the Prefs instance given at
 * construction.
 */
package com.milerex.tracker.android.utils;

import kotlin.jvm.functions.Function0;

public final class PrefsValueSupplier implements Function0 {
    public final Prefs prefs;

    public PrefsValueSupplier(Prefs prefs) {
        this.prefs = prefs;
    }

    @Override
    public final Object invoke() {
        return Prefs.meFeedFile(this.prefs);
    }
}
