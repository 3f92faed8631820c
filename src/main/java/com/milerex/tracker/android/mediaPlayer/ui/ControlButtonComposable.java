/*
 * Holds the nine arguments of one SessionScreenKt.invokeControlButton call so the call can be run
 * later as a two-argument function. The constructor stores each value once. Every invoke then
 * passes them in the same order they were given, followed by the first argument cast to Composer
 * and the second cast to Integer.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.h1_2;
import androidx.compose.ui.i_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ControlButtonComposable
        implements Function2 {
    public final int index;
    public final float size;
    public final String text;
    public final long color;
    public final h1_2 brush;
    public final Function0 onClick;
    public final i_2 modifier;
    public final int changed;
    public final int changed1;

    public ControlButtonComposable(int index, float size, String text, long color, h1_2 brush, Function0 onClick, i_2 modifier, int changed, int changed1) {
        this.index = index;
        this.size = size;
        this.text = text;
        this.color = color;
        this.brush = brush;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The casts run before the delegate is called. A first argument that is not a Composer, or a
     * second that is not an Integer, throws ClassCastException, while null passes both casts
     * unchecked.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        return SessionScreenKt.invokeControlButton(index, size, text, color, brush, onClick, modifier, changed, changed1, (Composer)object, (Integer)object2);
    }
}
