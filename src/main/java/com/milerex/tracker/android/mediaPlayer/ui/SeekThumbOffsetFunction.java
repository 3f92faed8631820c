/*
 * Holds a width, an x offset and a state object, and on each invoke passes them with the argument
 * cast to Density to SessionScreenKt.seekThumbOffset. The same state reference is passed on every
 * call, so any change in it between calls reaches the delegate.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.f2_2;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class SeekThumbOffsetFunction
        implements Function1 {
    public final float width;
    public final float xOffset;
    public final f2_2 state;

    public SeekThumbOffsetFunction(float width, float xOffset, f2_2 state) {
        this.width = width;
        this.xOffset = xOffset;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        return SessionScreenKt.seekThumbOffset(this.width, this.xOffset, this.state, (Density)object);
    }
}
