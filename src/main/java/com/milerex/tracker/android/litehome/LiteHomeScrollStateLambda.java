/*
 * Asks durationListCenteredIndex for the centred index of the captured ChallengeNavigator each
 * time it runs; the navigator reference is never replaced after construction.
 */
package com.milerex.tracker.android.litehome;

import lazylist.ChallengeNavigator;

import kotlin.jvm.functions.Function0;

// LiteHomeScreen Lambda
public final class LiteHomeScrollStateLambda implements Function0 {

    public final ChallengeNavigator scrollState;

    public LiteHomeScrollStateLambda(ChallengeNavigator lazyListState) {
        this.scrollState = lazyListState;
    }

    @Override
    public final Object invoke() {
        return LiteHomeScreenKt.durationListCenteredIndex(this.scrollState);
    }
}
