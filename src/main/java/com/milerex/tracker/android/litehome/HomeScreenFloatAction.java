/*
 * Puts off a call to clampToScrollRange, with a fixed pair of inputs, until this Function0 is
 * invoked.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

public final class HomeScreenFloatAction implements Function0 {
    public final D.p1_2 maxValue;
    public final float screenWidth;

    public HomeScreenFloatAction(D.p1_2 maxValue, float screenWidth) {
        this.maxValue = maxValue;
        // screenWidth is copied as a primitive, so later width changes are not seen by this
        // instance.
        this.screenWidth = screenWidth;
    }

    @Override
    public final Object invoke() {
        return LiteHomeScreenKt$LiteHomeScreen$6.clampToScrollRange(this.maxValue, this.screenWidth);
    }
}
