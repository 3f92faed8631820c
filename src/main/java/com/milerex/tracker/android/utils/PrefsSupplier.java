/*
 * Function0 that, on each invoke, returns Prefs.campaignJsonFile for the Prefs instance given at
 * construction.
 */
package com.milerex.tracker.android.utils;

import kotlin.jvm.functions.Function0;

public final class PrefsSupplier implements Function0 {
    public final Prefs prefs;

    public PrefsSupplier(Prefs prefs) {
        this.prefs = prefs;
    }

    @Override
    public final Object invoke() {
        return Prefs.campaignJsonFile(this.prefs);
    }
}
