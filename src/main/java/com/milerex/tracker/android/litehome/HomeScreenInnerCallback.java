/*
 * Zero-argument wrapper that calls fractionalCenterIndex with the held pagerState on each invoke
 * and returns its result.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

public final class HomeScreenInnerCallback implements Function0 {
    public final M.a0_2 pagerState;

    public HomeScreenInnerCallback(M.a0_2 pagerState) {
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        return LiteHomeScreenKt$LiteHomeScreen$6$2$1$2$2$1.fractionalCenterIndex(this.pagerState);
    }
}
