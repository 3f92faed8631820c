/*
 * Holds everything needed to compose the launch screen again: the UI state, an action callback,
 * modifier and two int flag sets. When invoked with a Composer and an Integer, it calls
 * dailyQuotesLaunchScreenRestart with these captured values followed by the caller's two
 * arguments.
 */
package com.milerex.tracker.android.dashboard.quotes.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.dashboard.quotes.model.DailyQuotesUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DailyQuotesLaunchScreenWrapper implements Function2 {
    public final I0.m_2 modifier;
    /**
     * Passed through untouched; the screen decides when to invoke it.
     */
    public final Function0 onAction;
    public final int changedBits;
    public final int defaultBits;
    public final DailyQuotesUiState uiState;

    /**
     * The constructor order (state, action, modifier, changedBits, defaultBits) is the order the
     * restart call expects.
     */
    public DailyQuotesLaunchScreenWrapper(DailyQuotesUiState dailyQuotesUiState, Function0 function0, I0.m_2 modifier, int changedBits, int defaultBits) {
        this.uiState = dailyQuotesUiState;
        this.onAction = function0;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The captured state is not refreshed here. A changed DailyQuotesUiState reaches the
        // screen only through a newly built wrapper.
        return DailyQuotesLaunchScreenKt.dailyQuotesLaunchScreenRestart(this.uiState, this.onAction, this.modifier, this.changedBits, this.defaultBits, (Composer) obj, (Integer) obj2);
    }
}
