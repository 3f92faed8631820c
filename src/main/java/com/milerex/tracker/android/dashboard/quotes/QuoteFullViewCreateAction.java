/*
 * No-argument callback that delegates to closeScreen for the captured full-view activity and
 * returns whatever that call returns.
 */
package com.milerex.tracker.android.dashboard.quotes;

import kotlin.jvm.functions.Function0;

public final class QuoteFullViewCreateAction implements Function0 {
    public final QuoteFullViewActivity activity;

    public QuoteFullViewCreateAction(QuoteFullViewActivity quoteFullViewActivity) {
        this.activity = quoteFullViewActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return QuoteFullViewActivity$onCreate$2.closeScreen(this.activity);
    }
}
