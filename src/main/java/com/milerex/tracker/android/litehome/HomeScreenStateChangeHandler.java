/*
 * Single-argument callback that casts an incoming size value and passes it, together with the held
 * widthState, to storeWidth.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Y0_2;

import kotlin.jvm.functions.Function1;

public final class HomeScreenStateChangeHandler implements Function1 {
    public final Y0_2 widthState;

    public HomeScreenStateChangeHandler(Y0_2 widthState) {
        this.widthState = widthState;
    }

    @Override
    public final Object invoke(Object size) {
        // The result of storeWidth is returned unchanged.
        return LiteHomeScreenKt$LiteHomeScreen$6.storeWidth(this.widthState, (J1.n_2) size);
    }
}
