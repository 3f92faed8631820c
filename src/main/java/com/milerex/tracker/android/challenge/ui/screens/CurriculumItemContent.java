/*
 * Keeps a single long and forwards it to CurriculumScreenKt.shimmerItem, together with the f_2,
 * Composer and unboxed int given to invoke. The third argument must be a non-null Integer.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.foundation.lazy.f_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class CurriculumItemContent implements Function3 {
    public final long value;

    public CurriculumItemContent(long j) {
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return CurriculumScreenKt.shimmerItem(this.value, (f_2) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
