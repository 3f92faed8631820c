/*
 * Captures what the full-view quote screen needs to compose again: the quote model, an enabled
 * flag, share and back callbacks, modifier and two int flag sets. On invoke it forwards them, with
 * the Composer and Integer, to quoteFullViewScreenLambda.
 */
package com.milerex.tracker.android.dashboard.quotes.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.dashboard.quotes.model.QuoteFullViewUiModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuoteFullViewScreenWrapper implements Function2 {
    public final I0.m_2 modifier;
    public final Function0 onBack;
    public final Function0 onShare;
    public final QuoteFullViewUiModel quote;
    public final int changedBits;
    public final int defaultBits;
    public final boolean enabled;

    /**
     * The first Function0 is stored as onShare and the second as onBack. Callers that swap them
     * would have Share act as Back and Back act as Share, with no type error.
     */
    public QuoteFullViewScreenWrapper(QuoteFullViewUiModel quoteFullViewUiModel, boolean enabled, Function0 function0, Function0 function02, I0.m_2 modifier, int changedBits, int defaultBits) {
        this.quote = quoteFullViewUiModel;
        this.enabled = enabled;
        this.onShare = function0;
        this.onBack = function02;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The call sends onShare before onBack, the same order as the constructor, so the target
        // receives the callbacks in the order it was given them.
        return QuoteFullViewScreenKt.quoteFullViewScreenLambda(this.quote, this.enabled, this.onShare, this.onBack, this.modifier, this.changedBits, this.defaultBits, (Composer) obj, (Integer) obj2);
    }
}
