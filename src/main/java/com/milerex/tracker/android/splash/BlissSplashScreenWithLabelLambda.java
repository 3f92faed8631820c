/*
 * Holds the label, size, modifier and measure policy of one renderOnboardingOrLocalImage call, so
 * the call can run later through Function2 with only a Composer and an Integer.
 */
package com.milerex.tracker.android.splash;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.i_2;
import androidx.compose.ui.layout.l_2;

import kotlin.jvm.functions.Function2;

public final class BlissSplashScreenWithLabelLambda implements Function2 {
    public final String label;
    public final int size;
    public final i_2 modifier;
    /**
     * Passed through to the render call untouched, in the position right after modifier.
     */
    public final l_2 measurePolicy;
    public final int changed;
    public final int defaultFlags;

    public BlissSplashScreenWithLabelLambda(String label, int size, i_2 modifier, l_2 measurePolicy, int changed, int defaultFlags) {
        this.label = label;
        this.size = size;
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Casts the first argument to Composer and unboxes the second, so callers must pass
        // exactly those types or the cast throws. this.changed is the captured field; the unboxed
        // argument is the change value for this call.
        return BlissSplashScreenKt.renderOnboardingOrLocalImage(this.label, this.size, this.modifier, this.measurePolicy, this.changed, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}
