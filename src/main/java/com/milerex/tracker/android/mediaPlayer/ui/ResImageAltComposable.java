/*
 * Stores an index, a shape, a modifier and two ints for SessionScreenKt.invokeResImageAlt, and
 * makes the call when invoked with a Composer and an Integer. Its fields are the same as
 * ResImageComposable's, but it calls a different delegate, so choosing between the two classes
 * chooses which function runs.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.h1_2;
import androidx.compose.ui.i_2;

import kotlin.jvm.functions.Function2;

public final class ResImageAltComposable
        implements Function2 {
    public final int index;
    public final h1_2 shape;
    public final i_2 modifier;
    public final int changed;
    public final int changed1;

    public ResImageAltComposable(int index, h1_2 shape, i_2 modifier, int changed, int changed1) {
        this.index = index;
        this.shape = shape;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return SessionScreenKt.invokeResImageAlt(index, shape, modifier, changed, changed1, (Composer)object, (Integer)object2);
    }
}
