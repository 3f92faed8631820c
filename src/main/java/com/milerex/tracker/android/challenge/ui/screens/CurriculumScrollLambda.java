/*
 * Forwards a long fixed at construction and the m0_2 argument to CurriculumScreenKt.shimmerList,
 * returning its result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.foundation.lazy.m0_2;

import kotlin.jvm.functions.Function1;

public final class CurriculumScrollLambda implements Function1 {
    public final long scrollKey;

    public CurriculumScrollLambda(long scrollKey) {
        this.scrollKey = scrollKey;
    }

    @Override
    public final Object invoke(Object p) {
        return CurriculumScreenKt.shimmerList(this.scrollKey, (m0_2) p);
    }
}
