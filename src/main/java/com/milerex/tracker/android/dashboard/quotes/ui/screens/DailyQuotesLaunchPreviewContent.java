/*
 * Two-argument function that composes the launch screen preview. It forwards the stored
 * changedBits, plus the Composer and Integer it is given, to
 * dailyQuotesLaunchScreenPreviewContent.
 */
package com.milerex.tracker.android.dashboard.quotes.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DailyQuotesLaunchPreviewContent implements Function2 {
    public final int changedBits;

    public DailyQuotesLaunchPreviewContent(int changedBits) {
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A Composer or Integer of the wrong type makes the casts throw ClassCastException.
        return DailyQuotesLaunchScreenKt.dailyQuotesLaunchScreenPreviewContent(this.changedBits, (Composer) obj, (Integer) obj2);
    }
}
