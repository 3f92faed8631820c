/*
 * A no-argument function that hands its captured callback and h2_2 value to
 * MeditationBadgeScreenKt.onDashboardClick and returns that call's result. It does not call
 * onClick itself.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function0;

public final class MeditationBadgeProvider implements Function0 {
    public final Function0 onClick;
    public final h2_2 state;

    public MeditationBadgeProvider(Function0 onClick, h2_2 state) {
        this.onClick = onClick;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return MeditationBadgeScreenKt.onDashboardClick(this.onClick, this.state);
    }
}
