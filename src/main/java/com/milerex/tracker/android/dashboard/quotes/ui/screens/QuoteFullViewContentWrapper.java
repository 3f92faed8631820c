/*
 * Two-argument composable content for the close control. It captures onBack, modifier, changedBits
 * and defaultBits, and on invoke passes them with the Composer and Integer to closeButtonLambda.
 */
package com.milerex.tracker.android.dashboard.quotes.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuoteFullViewContentWrapper implements Function2 {
    public final I0.m_2 modifier;
    public final Function0 onBack;
    public final int changedBits;
    public final int defaultBits;

    public QuoteFullViewContentWrapper(Function0 function0, I0.m_2 modifier, int changedBits, int defaultBits) {
        this.onBack = function0;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // onBack is handed over as is and is not called here; whether and when it runs is up to
        // closeButtonLambda.
        return QuoteFullViewScreenKt.closeButtonLambda(this.onBack, this.modifier, this.changedBits, this.defaultBits, (Composer) obj, (Integer) obj2);
    }
}
