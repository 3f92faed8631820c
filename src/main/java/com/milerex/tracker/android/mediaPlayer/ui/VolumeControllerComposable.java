/*
 * Stores an index, a count, a color, a one-argument click callback and an int for
 * SessionScreenKt.invokeVolumeController. It runs that call when invoked with a Composer and an
 * Integer. This class does not check index against count; both are passed through for the delegate
 * to handle.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VolumeControllerComposable
        implements Function2 {
    public final int index;
    public final int count;
    public final long color;
    public final Function1 onClick;
    public final int changed;

    public VolumeControllerComposable(int index, int count, long color, Function1 onClick, int changed) {
        this.index = index;
        this.count = count;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return SessionScreenKt.invokeVolumeController(index, count, color, onClick, changed, (Composer)object, (Integer)object2);
    }
}
