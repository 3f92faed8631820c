/*
 * Composes the full-view preview by passing the stored changedBits and the invoke arguments to
 * quoteFullViewScreenPreviewLambda.
 */
package com.milerex.tracker.android.dashboard.quotes.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class QuoteFullViewPreviewContent implements Function2 {
    public final int changedBits;

    public QuoteFullViewPreviewContent(int changedBits) {
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before the call, so wrong types fail here.
        return QuoteFullViewScreenKt.quoteFullViewScreenPreviewLambda(this.changedBits, (Composer) obj, (Integer) obj2);
    }
}
