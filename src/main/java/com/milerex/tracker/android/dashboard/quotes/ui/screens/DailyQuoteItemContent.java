/*
 * Composable content that renders a quote item, stored as a Kotlin two-argument function. It
 * captures the quote, the two paddings, modifier, layoutCallback and the changedBits and
 * defaultBits ints. When invoked with a Composer and an Integer, it forwards all of them to
 * quoteContentStackRestart, so the target can compose again with the same inputs.
 */
package com.milerex.tracker.android.dashboard.quotes.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.dashboard.quotes.model.DailyQuoteUiModel;

import kotlin.jvm.functions.Function2;

public final class DailyQuoteItemContent implements Function2 {
    public final DailyQuoteUiModel quote;
    public final I0.m_2 modifier;
    public final K.i_2.n_2 layoutCallback;
    public final float startPadding;
    public final float endPadding;
    public final int changedBits;
    public final int defaultBits;

    public DailyQuoteItemContent(DailyQuoteUiModel dailyQuoteUiModel, float startPadding, float endPadding, I0.m_2 modifier, K.i_2.n_2 layoutCallback, int changedBits, int defaultBits) {
        this.quote = dailyQuoteUiModel;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.modifier = modifier;
        this.layoutCallback = layoutCallback;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The order is quote, startPadding, endPadding, modifier, layoutCallback, changedBits,
        // defaultBits, then the Composer and Integer from the caller. It must match the target's
        // parameter list exactly, because the two floats could be swapped without any type error.
        return DailyQuotesLaunchScreenKt.quoteContentStackRestart(this.quote, this.startPadding, this.endPadding, this.modifier, this.layoutCallback, this.changedBits, this.defaultBits, (Composer) obj, (Integer) obj2);
    }
}
