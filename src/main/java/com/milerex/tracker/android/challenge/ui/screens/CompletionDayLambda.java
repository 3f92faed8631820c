/*
 * Two-argument function that captures one integer and passes it, with the cast Composer and
 * Integer, to CompletionScreenKt.recomposeCompletionSkeleton.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CompletionDayLambda implements Function2 {

    public final int changed;

    public CompletionDayLambda(int i) {
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return CompletionScreenKt.recomposeCompletionSkeleton(changed, (Composer) obj, (Integer) obj2);
    }
}
