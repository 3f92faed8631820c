/*
 * Captures two callbacks and an int and forwards them, together with the Composer and int given to
 * invoke, to liteProfileSkeleton.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiteProfileActionComposable implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    public LiteProfileActionComposable(Function0 function0, Function0 function02, int i) {
        this.firstAction = function0;
        // The two callbacks keep their positions from constructor to call, so firstAction always
        // reaches liteProfileSkeleton's first callback slot.
        this.secondAction = function02;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return LiteProfileScreenKt.liteProfileSkeleton(this.firstAction, this.secondAction, this.changed, composer, intValue);
    }
}
