/*
 * Wraps one int count for CurriculumScreenKt.curriculumCount. It captures no separate flag set, so
 * only the per-call changed value reaches curriculumCount alongside the Composer.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CurriculumCountComposable implements Function2 {
    public final int count;



    public CurriculumCountComposable(int count) {
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return CurriculumScreenKt.curriculumCount(this.count, (Composer) composer, ((Integer) changed).intValue());
    }
}
