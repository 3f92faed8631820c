/*
 * Packs the arguments of one splash-screen render into an object so the render can be called later
 * through the two-argument Function2 interface, taking a Composer and a boxed Integer.
 */
package com.milerex.tracker.android.splash;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.i_2;

import kotlin.jvm.functions.Function2;

public final class BlissSplashScreenLambda implements Function2 {
    public final SplashUiState state;
    public final i_2 modifier;
    public final int changed;
    public final int defaultFlags;

    public BlissSplashScreenLambda(SplashUiState state, i_2 modifier, int changed, int defaultFlags) {
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The parameter named changed shadows the field, so this.changed is the value captured at
        // construction and the unboxed Integer is the one passed to invoke; both go to
        // renderBlissSplashScreen, captured values first.
        return BlissSplashScreenKt.renderBlissSplashScreen(this.state, this.modifier, this.changed, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}
