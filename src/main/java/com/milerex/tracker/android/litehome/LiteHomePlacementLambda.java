/*
 * Places a measured Placeable within the PlacementScope given to invoke, delegating to
 * placeShifted with an x offset fixed at construction.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

// LiteHomeScreen Lambda #6
public final class LiteHomePlacementLambda implements Function1 {

    public final Placeable placeable;
    /**
     * Set from the constructor's indicatorStart argument and passed unchanged to placeShifted.
     */
    public final int xOffset;

    public LiteHomePlacementLambda(Placeable placeable, int indicatorStart) {
        this.placeable = placeable;
        this.xOffset = indicatorStart;
    }

    @Override
    public final Object invoke(Object obj) {
        return LiteHomeScreenKt$LiteHomeScreen$6.placeShifted(this.placeable, this.xOffset, (Placeable.PlacementScope) obj);
    }
}
