/*
 * A stateless one-argument function that casts its input to S0.f_2 and returns
 * selectionIndicatorCanvasAction$lambda$3's result.
 */
package com.milerex.tracker.android.onboarding.mode;

public final class ScreenEventDispatcher implements kotlin.jvm.functions.Function1 {
    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        return SelectLiteOrProScreenKt.selectionIndicatorCanvasAction$lambda$3((S0.f_2) obj);
    }
}
