/*
 * Captures an enabled flag, two callbacks and two ints and replays them into
 * invokeLiteNoInternetScreen, with the Composer and the int from invoke appended.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NoInternetComposable implements Function2 {
    public final boolean enabled;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;
    public final int defaults;

    /**
     * The constructor and the call use the same argument order, so the wrapper only defers the
     * call until a Composer and an int are supplied.
     */
    public NoInternetComposable(boolean z, Function0 function0, Function0 function02, int i, int i2) {
        this.enabled = z;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return LiteNoInternetScreenKt.invokeLiteNoInternetScreen(this.enabled, this.firstAction, this.secondAction, this.changed, this.defaults, composer, intValue);
    }
}
