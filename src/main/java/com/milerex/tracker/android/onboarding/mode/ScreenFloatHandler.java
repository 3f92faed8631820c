/*
 * Binds a float and a painter value to a one-argument function. invoke casts its argument to
 * S0.f_2 and hands all three to skeletonCardDrawAction$lambda$4.
 */
package com.milerex.tracker.android.onboarding.mode;

public final class ScreenFloatHandler implements kotlin.jvm.functions.Function1 {
    public final float value;
    public final V0.d_2 painter;

    public ScreenFloatHandler(float f, V0.d_2 painter) {
        this.value = f;
        this.painter = painter;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        return SelectLiteOrProScreenKt.skeletonCardDrawAction$lambda$4(value, painter, (S0.f_2) obj);
    }
}
