/*
 * Repeats HomeScreenKt.homeSection with the stored quantity whenever invoked with a Composer and
 * changed flags.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HomeSectionComposable implements Function2 {
    public final int quantity;

    public HomeSectionComposable(int quantity) {
        this.quantity = quantity;
    }

    /**
     * A null flags object throws NullPointerException when unboxed.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        Composer currentComposer = (Composer) composer;
        int flags = ((Integer) changedFlags).intValue();
        return HomeScreenKt.homeSection(this.quantity, currentComposer, flags);
    }
}
