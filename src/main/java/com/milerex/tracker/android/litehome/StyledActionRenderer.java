/*
 * Keeps a click callback, an I0.m_2 value, a float elevation and two int flags, and each invoke
 * passes them, then the Composer and Integer, to LiteHomeScreenKt.notificationBell.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledActionRenderer implements Function2 {
    public final Function0 onClick;
    public final I0.m_2 style;
    public final float elevation;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * changedFlags and defaultFlags are both int, so swapping them still compiles.
     */
    public StyledActionRenderer(Function0 onClick, I0.m_2 style, float elevation, int changedFlags, int defaultFlags) {
        this.onClick = onClick;
        this.style = style;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Nothing is computed here; the target's result is returned as an Object unchanged.
        return LiteHomeScreenKt.notificationBell(this.onClick, this.style, this.elevation, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
    }
}
