/*
 * Holds a float and two no-argument actions, and passes them with the changed int to heroSection
 * each time it is called with a Composer and an Integer.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeScreenComposable implements Function2 {
    /**
     * A primitive captured at construction, so later changes to its source do not reach this
     * instance.
     */
    public final float value;
    /**
     * The two actions share a type, so the first must stay the first in both constructor and call.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    public HomeScreenComposable(float f, Function0 function0, Function0 function02, int i10) {
        this.value = f;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LiteHomeScreenKt.heroSection(this.value, this.firstAction, this.secondAction, this.changed, (Composer) obj, (Integer) obj2);
    }
}
