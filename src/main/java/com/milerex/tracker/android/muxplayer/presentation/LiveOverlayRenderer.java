/*
 * Recomposition entry for the live pill. It keeps the modifier and the changed and default masks,
 * then forwards them with the composer and flags to the pill composable.
 */
package com.milerex.tracker.android.muxplayer.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class LiveOverlayRenderer implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;

    public LiveOverlayRenderer(Modifier modifier, int changed, int defaults) {
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int flags = ((Integer) flagsArg).intValue();
        // The stored mask is copied to a local variable only for the call; it is passed on
        // unchanged.
        int changed = this.$$changed;
        return LiveOverlayKt.livePill(this.$modifier, changed, this.$$default, (Composer) composerArg, flags);
    }
}
