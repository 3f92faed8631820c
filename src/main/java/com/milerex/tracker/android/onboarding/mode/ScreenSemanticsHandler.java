/*
 * A stateless one-argument function that casts its input to J_2 and returns the result of
 * selectModeSkeletonSemanticsAction$lambda$2.
 */
package com.milerex.tracker.android.onboarding.mode;

import s1.J_2;

public final class ScreenSemanticsHandler implements kotlin.jvm.functions.Function1 {
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        return SelectLiteOrProScreenKt.selectModeSkeletonSemanticsAction$lambda$2((J_2) obj);
    }
}
