/*
 * Composable content for the share action. It captures the text, an enabled flag, onClick and
 * changedBits, and on invoke forwards them with the Composer and Integer to shareActionLambda.
 */
package com.milerex.tracker.android.dashboard.quotes.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuoteFullViewTextComposable implements Function2 {
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedBits;

    public QuoteFullViewTextComposable(String text, boolean enabled, Function0 function0, int changedBits) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = function0;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // enabled and onClick are passed through without checks here; whether onClick fires while
        // enabled is false depends on shareActionLambda.
        return QuoteFullViewScreenKt.shareActionLambda(this.text, this.enabled, this.onClick, this.changedBits, (Composer) obj, (Integer) obj2);
    }
}
