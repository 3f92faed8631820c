/*
 * Chooses one of two modifier-taking composable calls by variant. Variant 0 calls
 * invokeSelectModeSkeleton$lambda$34 with a String target. Any other value calls
 * QuoteFullViewScreenKt.updateCloseButton$lambda$18 with a Function0 target. Both receive the
 * Composer and the unboxed Integer from invoke.
 */
package com.milerex.tracker.android.onboarding.mode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.milerex.tracker.android.dashboard.quotes.ui.screens.QuoteFullViewScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectLiteOrProQuoteLambda implements Function2 {
    // Selects which body invoke() runs.
    public final int variant;
    public final Object target;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * The caller picks the variant and must pass a matching target: a String for 0, a Function0
     * for anything else. A mismatch only surfaces as a ClassCastException inside invoke.
     */
    public SelectLiteOrProQuoteLambda(int changed, int defaults, int variant, Modifier modifier, Object target) {
        this.variant = variant;
        this.target = target;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Only variant 0 reaches this cast to String.
                return SelectLiteOrProScreenKt.invokeSelectModeSkeleton$lambda$34(this.modifier, (String) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return QuoteFullViewScreenKt.updateCloseButton$lambda$18(this.modifier, (Function0) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
