/*
 * Carries only an int flags word. On each invoke it passes that word, with the Composer and the
 * unboxed int, to HomeScreenKt.recomposeFlagContent and returns the result.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HomeScreenFlagContent implements Function2 {
    public final int flags;

    public /* synthetic */ HomeScreenFlagContent(int i) { this.flags = i; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        return HomeScreenKt.recomposeFlagContent(this.flags, composer, i);
    }
}
