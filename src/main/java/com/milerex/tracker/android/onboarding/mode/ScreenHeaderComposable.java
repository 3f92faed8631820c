/*
 * A two-argument function that carries a title, a modifier and two int flags, all fixed at
 * construction, into selectModeSkeletonAction$lambda$0. It adds the Composer and Integer it
 * receives on each call.
 */
package com.milerex.tracker.android.onboarding.mode;

import androidx.compose.runtime.Composer;

public final class ScreenHeaderComposable implements kotlin.jvm.functions.Function2 {
    /**
     * The fields are final, so every invocation reuses exactly the values given to the
     * constructor.
     */
    public final String title;
    public final I0.m_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenHeaderComposable(String str, I0.m_2 modifier, int i, int i2) {
        this.title = str;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        return SelectLiteOrProScreenKt.selectModeSkeletonAction$lambda$0(title, modifier, changedFlags, defaultFlags, (Composer) obj, (Integer) obj2);
    }
}
