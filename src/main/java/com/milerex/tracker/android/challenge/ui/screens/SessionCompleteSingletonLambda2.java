/*
 * A stateless callback that forwards a Composer and the flags, cast to Integer but not unboxed, to
 * ComposableSingletons$SessionCompleteScreenKt.sessionArrowIcon.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SessionCompleteSingletonLambda2 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object flags) {
        return ComposableSingletons$SessionCompleteScreenKt.sessionArrowIcon((Composer) composer, (Integer) flags);
    }
}
