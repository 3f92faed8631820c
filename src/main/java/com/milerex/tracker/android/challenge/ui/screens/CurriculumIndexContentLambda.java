/*
 * Captures a single int index, and when called with a Composer and an Integer forwards the index
 * first to CurriculumScreenKt.renderCurriculumShimmer and returns its result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CurriculumIndexContentLambda implements Function2 {

    public final int index;

    public CurriculumIndexContentLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return CurriculumScreenKt.renderCurriculumShimmer(this.index, (Composer) obj, (Integer) obj2);
    }
}
