/*
 * Holds a message, a callback and an int so profileErrorState can be called later as a Function2
 * of a Composer and an int.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiteProfileComposable implements Function2 {
    public final Function0 onClick;
    public final int changed;
    public final String message;

    /**
     * The constructor order (message, int, callback) differs from the call order in invoke
     * (message, callback, int), so match arguments by type, not by position.
     */
    public LiteProfileComposable(String str, int i, Function0 function0) {
        this.onClick = function0;
        this.changed = i;
        this.message = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return LiteProfileScreenKt.profileErrorState(this.message, this.onClick, this.changed, composer, intValue);
    }
}
