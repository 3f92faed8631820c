/*
 * Stores the eight inputs of a SessionScreenKt.invokeDrawableIcon call, including a click
 * callback, and replays them on each invoke. The two arguments invoke receives are cast to
 * Composer and Integer and added after the stored values. Because the fields are final, every
 * invoke on one instance passes the same index, weight, modifier, shape, elevation and onClick.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.h1_2;
import androidx.compose.ui.i_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DrawableIconComposable
        implements Function2 {
    public final int index;
    public final float weight;
    public final i_2 modifier;
    public final h1_2 shape;
    public final float elevation;
    public final Function0 onClick;
    public final int changed;
    public final int changed1;

    public DrawableIconComposable(int index, float weight, i_2 modifier, h1_2 shape, float elevation, Function0 onClick, int changed, int changed1) {
        this.index = index;
        this.weight = weight;
        this.modifier = modifier;
        this.shape = shape;
        this.elevation = elevation;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The order of the stored values matches the constructor's parameter order, so adding or
     * reordering a constructor parameter means changing this call as well.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        return SessionScreenKt.invokeDrawableIcon(index, weight, modifier, shape, elevation, onClick, changed, changed1, (Composer)object, (Integer)object2);
    }
}
