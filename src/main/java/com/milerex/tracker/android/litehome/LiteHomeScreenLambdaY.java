/*
 * Stores two callbacks and an int. When invoked with a Composer and an Integer, it calls
 * LiteHomeScreenKt.liteHomeSkeleton with onClick, onBack and mask, then those two arguments.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiteHomeScreenLambdaY implements Function2 {
    public final int mask;
    public final Function0 onBack;
    public final Function0 onClick;

    /**
     * The first constructor argument becomes onClick and the second onBack, and liteHomeSkeleton
     * receives them in that same order.
     */
    public LiteHomeScreenLambdaY(Function0 function0, Function0 function02, int i) {
        this.onClick = function0;
        this.onBack = function02;
        this.mask = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LiteHomeScreenKt.liteHomeSkeleton(this.onClick, this.onBack, this.mask, (Composer) obj, ((Integer) obj2).intValue());
    }
}
