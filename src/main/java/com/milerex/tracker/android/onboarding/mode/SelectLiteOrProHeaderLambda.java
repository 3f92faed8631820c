/*
 * Holds a state, a float, a modifier and two ints for invokeSkeletonCard$lambda$40. invoke adds
 * the Composer and the unboxed Integer it receives.
 */
package com.milerex.tracker.android.onboarding.mode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class SelectLiteOrProHeaderLambda implements Function2 {
    public final e5_2 state;
    /**
     * Forwarded unchanged as the second argument. The class itself does not check or clamp it.
     */
    public final float value;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SelectLiteOrProHeaderLambda(e5_2 state, float value, Modifier modifier, int changed, int defaults) {
        this.state = state;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SelectLiteOrProScreenKt.invokeSkeletonCard$lambda$40(this.state, this.value, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
