/*
 * Calls CurriculumScreenKt.shimmerScreen with the changed value fixed at construction, then the
 * Composer and the unboxed int given at invoke.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CurriculumPreviewLambda implements Function2 {
    public final int changed;

    public CurriculumPreviewLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return CurriculumScreenKt.shimmerScreen(this.changed, (Composer) p1, ((Integer) p2).intValue());
    }
}
