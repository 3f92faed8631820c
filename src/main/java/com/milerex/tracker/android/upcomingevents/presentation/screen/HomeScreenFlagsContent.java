/*
 * Keeps just one int flags word. Every invoke hands it, along with the Composer and the unboxed
 * second argument, to HomeScreenKt.recomposeFlagsContent and returns the result.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HomeScreenFlagsContent implements Function2 {
    public final int flags;

    public /* synthetic */ HomeScreenFlagsContent(int i) { this.flags = i; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        return HomeScreenKt.recomposeFlagsContent(this.flags, composer, i);
    }
}
