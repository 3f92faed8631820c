/*
 * Adapts a one-argument callback that receives android.graphics.Rect values, passing each rect
 * together with the stored holder to CompletionScreenKt.onBoundsChanged.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class CompletionScreenBoundsHandler implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.a1_2 holder;

    public CompletionScreenBoundsHandler(androidx.compose.runtime.a1_2 holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a Rect fails this cast.
        return CompletionScreenKt.onBoundsChanged(this.holder, (android.graphics.Rect) value);
    }
}
