/*
 * Recomposition lambda that holds only an int and forwards it, with the Composer and invocation
 * int, to the screen's int content function.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LiteIntComposeFunction implements Function2 {

    public final int changed;

    public LiteIntComposeFunction(int i) {
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LiteSessionConfirmationScreenKt.recomposeIntContent(this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
