/*
 * Two-argument function that, despite its name, calls dailyQuotesLaunchScreenBarePreviewContent.
 * It passes the stored changedBits with the Composer and Integer supplied at invoke time.
 */
package com.milerex.tracker.android.dashboard.quotes.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DailyQuotesLaunchScreenContent implements Function2 {
    public final int changedBits;

    public DailyQuotesLaunchScreenContent(int changedBits) {
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only changedBits is captured, so every invocation repeats the same flags.
        return DailyQuotesLaunchScreenKt.dailyQuotesLaunchScreenBarePreviewContent(this.changedBits, (Composer) obj, (Integer) obj2);
    }
}
