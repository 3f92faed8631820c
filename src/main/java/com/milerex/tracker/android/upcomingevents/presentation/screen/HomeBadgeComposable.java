/*
 * Repeats HomeScreenKt.homeBadge with the stored count each time it is invoked with a Composer and
 * changed flags.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HomeBadgeComposable implements Function2 {
    public final int count;

    public HomeBadgeComposable(int count) {
        this.count = count;
    }

    /**
     * Only the composer and flags vary between calls; count is fixed at construction.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        Composer currentComposer = (Composer) composer;
        int flags = ((Integer) changedFlags).intValue();
        return HomeScreenKt.homeBadge(this.count, currentComposer, flags);
    }
}
