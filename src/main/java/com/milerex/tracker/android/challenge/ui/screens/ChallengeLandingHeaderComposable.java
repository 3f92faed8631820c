/*
 * Captures a ComposeModifier, a start callback and two flag sets, and forwards them to
 * ChallengeLandingScreenKt.landingHeader together with the Composer and changed value given to
 * invoke.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import modifier.ComposeModifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChallengeLandingHeaderComposable implements Function2 {
    public final ComposeModifier landing;
    public final Function0 onStart;
    public final int changedFlags;
    public final int defaultFlags;



    public ChallengeLandingHeaderComposable(ComposeModifier landing, Function0 onStart, int changedFlags, int defaultFlags) {
        this.landing = landing;
        this.onStart = onStart;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // onStart is handed over as it is and is not called here; landingHeader decides when it
        // runs.
        return ChallengeLandingScreenKt.landingHeader(
                this.landing,
                this.onStart,
                this.changedFlags,
                this.defaultFlags,
                (Composer) composer,
                ((Integer) changed).intValue());
    }
}
