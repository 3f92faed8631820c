/*
 * A one-argument function with no state: it casts its input to ClickSource and returns
 * ChallengeLandingScreenKt.contentTransitionSpec for it.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import interaction.ClickSource;

import kotlin.jvm.functions.Function1;

public final class ChallengeLandingItemCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ChallengeLandingScreenKt.contentTransitionSpec((ClickSource) obj);
    }
}
