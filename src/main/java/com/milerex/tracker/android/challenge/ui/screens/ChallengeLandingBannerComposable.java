/*
 * Stores a title, a subtitle, a highlight state and a flag set, then replays
 * ChallengeLandingScreenKt.landingBanner with them whenever invoked with a Composer and a boxed
 * int.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ChallengeLandingBannerComposable implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean isHighlighted;
    public final int changedFlags;



    public ChallengeLandingBannerComposable(String title, String subtitle, boolean isHighlighted, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.isHighlighted = isHighlighted;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The boolean and int fields are passed as primitives; only the changed argument needs
        // unboxing, and that throws if it is null.
        return ChallengeLandingScreenKt.landingBanner(
                this.title,
                this.subtitle,
                this.isHighlighted,
                this.changedFlags,
                (Composer) composer,
                ((Integer) changed).intValue());
    }
}
