/*
 * Yields previewShareCallback's result as a placeholder no-argument value.
 */
package com.milerex.tracker.android.dashboard.quotes.ui.screens;

import kotlin.jvm.functions.Function0;

public final class QuoteFullViewPlaceholderProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return QuoteFullViewScreenKt.previewShareCallback();
    }
}
