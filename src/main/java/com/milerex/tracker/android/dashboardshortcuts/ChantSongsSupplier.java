/*
 * Stateless supplier whose every invoke returns ChantSongs.getViewModelFactory(), with no caching
 * here.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import kotlin.jvm.functions.Function0;

public final class ChantSongsSupplier implements Function0 {

    public ChantSongsSupplier() {
    }

    @Override
    public final Object invoke() {
        return ChantSongs.getViewModelFactory();
    }
}
