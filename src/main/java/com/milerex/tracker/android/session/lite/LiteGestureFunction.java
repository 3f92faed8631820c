/*
 * Stateless one-argument function that casts its argument to GestureEvent and returns
 * LiteSessionConfirmationScreenKt.treeCardGlowDrawing's result for it.
 */
package com.milerex.tracker.android.session.lite;

import gesture.GestureEvent;

import kotlin.jvm.functions.Function1;

public final class LiteGestureFunction implements Function1 {
    public LiteGestureFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return LiteSessionConfirmationScreenKt.treeCardGlowDrawing((GestureEvent) obj);
    }
}
