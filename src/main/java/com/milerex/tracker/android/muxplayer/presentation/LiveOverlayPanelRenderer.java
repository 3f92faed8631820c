/*
 * Recomposition entry for the play-pause button. It keeps the visible flag, click handler,
 * modifier and the two masks. On each call it forwards them, with the composer and unboxed flags,
 * to the button composable.
 */
package com.milerex.tracker.android.muxplayer.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiveOverlayPanelRenderer implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final boolean $visible;

    /**
     * changed and defaults are stored as given and are never recomputed, so the composable sees
     * the masks from the original call.
     */
    public LiveOverlayPanelRenderer(boolean visible, Function0 onClick, Modifier modifier, int changed, int defaults) {
        this.$visible = visible;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The flags cast fails with NullPointerException if a null is passed instead of an
        // Integer.
        return LiveOverlayKt.playPauseButton(this.$visible, this.$onClick, this.$modifier, this.$$changed, this.$$default, (Composer) composerArg, ((Integer) flagsArg).intValue());
    }
}
