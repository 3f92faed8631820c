/*
 * Stores a float width, two callbacks and an int flag, and each invoke forwards them with the
 * given Composer and Integer to LiteHomeScreenKt.heroSection.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableSizeRenderer implements Function2 {
    public final float width;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changedFlags;

    public ClickableSizeRenderer(float width, Function0 onClick, Function0 onLongClick, int changedFlags) {
        this.width = width;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every field is final and set once, so repeated calls reuse the same width and callbacks,
        // and only the Composer and Integer differ between calls.
        return LiteHomeScreenKt.heroSection(this.width, this.onClick, this.onLongClick, this.changedFlags, (Composer) composer, (Integer) changed);
    }
}
