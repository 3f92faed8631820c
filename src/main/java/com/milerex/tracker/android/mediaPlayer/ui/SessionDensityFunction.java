/*
 * Stores two float bounds and a Y0_2 value. When invoked with a Density, it passes all three with
 * it to SessionScreenKt.seekThumbOffset and returns its result.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Y0_2;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class SessionDensityFunction implements Function1 {

    public final float minWidth;
    public final float maxWidth;

    public final Y0_2 layoutState;

    public SessionDensityFunction(
            float minWidth,
            float maxWidth,
            Y0_2 layoutState
    ) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.layoutState = layoutState;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a Density; any other type fails the cast before the call is made.
        return SessionScreenKt.seekThumbOffset(
                minWidth,
                maxWidth,
                layoutState,
                (Density) p1
        );
    }
}
