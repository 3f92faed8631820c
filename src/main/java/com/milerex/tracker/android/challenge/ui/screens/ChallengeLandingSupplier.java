/*
 * Two-argument function that captures a back callback and an integer. It forwards them, followed
 * by the Composer and Integer it receives, to ChallengeLandingScreenKt.renderSkeletonScreen.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChallengeLandingSupplier implements Function2 {

    public final Function0 onBack;
    /**
     * Passed through unchanged on every call, separately from the Integer given to invoke.
     */
    public final int changed;

    public ChallengeLandingSupplier(Function0 function0, int i) {
        this.onBack = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ChallengeLandingScreenKt.renderSkeletonScreen(onBack, changed, (Composer) obj, (Integer) obj2);
    }
}
