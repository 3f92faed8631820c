/*
 * Recomposition entry for the reconnecting indicator. It keeps the modifier and the changed and
 * default masks, then forwards them with the composer and unboxed flags to the indicator
 * composable.
 */
package com.milerex.tracker.android.muxplayer.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class LiveOverlayPlainRenderer implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;

    public LiveOverlayPlainRenderer(Modifier modifier, int changed, int defaults) {
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing an Integer that is null throws NullPointerException, so the caller must always
        // supply the flags.
        int flags = ((Integer) flagsArg).intValue();
        return LiveOverlayKt.reconnectingIndicator(this.$modifier, this.$$changed, this.$$default, composer, flags);
    }
}
