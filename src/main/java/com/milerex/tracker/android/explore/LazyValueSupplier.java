/*
 * Kotlin Function0 that defers one of three calls until invoke, chosen by kind:
 * NewGuidedMeditationFragment.loadNextPage, Prefs.weeklyStatsFile, or CustomerSheetScreenKt.p
 * applied to a Function1.
 */
package com.milerex.tracker.android.explore;

import com.milerex.tracker.android.utils.Prefs;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Returns the value of one of three suppliers, chosen by {@code kind}.
 */
public final class LazyValueSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public LazyValueSupplier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind besides 0 and 1 reaches the default, which requires target to be a Function1.
        switch (this.kind) {
            case 0:
                // Each invoke repeats the chosen call; no result is cached.
                return NewGuidedMeditationFragment.loadNextPage((NewGuidedMeditationFragment) this.target);
            case 1:
                return Prefs.weeklyStatsFile((Prefs) this.target);
            default:
                return CustomerSheetScreenKt.p((Function1) this.target);
        }
    }
}
