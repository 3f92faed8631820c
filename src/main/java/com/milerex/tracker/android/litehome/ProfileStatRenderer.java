/*
 * Keeps a profile stat, an I0.m_2 value and two int flags, and on invoke passes them, followed by
 * the Composer and Integer, to LiteProfileScreenKt.invokeStatTile.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteProfileStat;

import kotlin.jvm.functions.Function2;

public final class ProfileStatRenderer implements Function2 {
    public final LiteProfileStat stat;
    public final I0.m_2 style;
    public final int changedFlags;
    public final int defaultFlags;

    public ProfileStatRenderer(LiteProfileStat stat, I0.m_2 style, int changedFlags, int defaultFlags) {
        this.stat = stat;
        this.style = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The trailing arguments match ProfileScreenRenderer, which calls invokeStatTileSkeleton
        // instead. Only the first value's type and the target differ.
        return LiteProfileScreenKt.invokeStatTile(this.stat, this.style, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
    }
}
