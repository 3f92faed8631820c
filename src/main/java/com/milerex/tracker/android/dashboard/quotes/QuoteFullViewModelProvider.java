/*
 * No-argument callback that shares a quote. It captures the full-view activity and the quote model
 * when built and calls shareQuote with both when invoked.
 */
package com.milerex.tracker.android.dashboard.quotes;

import com.milerex.tracker.android.dashboard.quotes.model.QuoteFullViewUiModel;

import kotlin.jvm.functions.Function0;

public final class QuoteFullViewModelProvider implements Function0 {
    public final QuoteFullViewActivity activity;
    public final QuoteFullViewUiModel model;

    public QuoteFullViewModelProvider(QuoteFullViewActivity quoteFullViewActivity, QuoteFullViewUiModel quoteFullViewUiModel) {
        this.activity = quoteFullViewActivity;
        this.model = quoteFullViewUiModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The model is the one captured at construction, so a later change of the shown quote
        // needs a new provider.
        return QuoteFullViewActivity$onCreate$2.shareQuote(this.activity, this.model);
    }
}
