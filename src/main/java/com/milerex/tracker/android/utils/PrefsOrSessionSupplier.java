/*
 * Function0 that returns Prefs.downloadedSongDetailsFile for kind 0 and otherwise
 * LazyValueHost.initLazyValue, each given the captured target.
 */
package com.milerex.tracker.android.utils;

import kotlin.jvm.functions.Function0;

public final class PrefsOrSessionSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public PrefsOrSessionSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // For any nonzero kind the target must be a lazyinit.LazyValueHost, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return Prefs.downloadedSongDetailsFile((Prefs) this.target);
            default:
                return lazyinit.LazyValueHost.initLazyValue((lazyinit.LazyValueHost) this.target);
        }
    }
}
