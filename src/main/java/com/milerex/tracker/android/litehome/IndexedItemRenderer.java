/*
 * Holds an int index, a float size, a click callback, an I0.m_2 value and two int flags, then
 * forwards all six, followed by the Composer and Integer, to LiteHomeScreenKt.minuteOption.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedItemRenderer implements Function2 {
    public final int index;
    public final float size;
    public final Function0 onClick;
    public final I0.m_2 style;
    public final int changedFlags;
    /**
     * A second int passed right after changedFlags, and neither flag is read or changed here.
     */
    public final int defaultFlags;

    /**
     * index, changedFlags and defaultFlags are all int, so a misordered call still compiles and
     * passes the wrong number.
     */
    public IndexedItemRenderer(int index, float size, Function0 onClick, I0.m_2 style, int changedFlags, int defaultFlags) {
        this.index = index;
        this.size = size;
        this.onClick = onClick;
        this.style = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return LiteHomeScreenKt.minuteOption(this.index, this.size, this.onClick, this.style, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
    }
}
