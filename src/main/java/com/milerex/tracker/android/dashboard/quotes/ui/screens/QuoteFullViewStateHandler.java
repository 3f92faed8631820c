/*
 * One-argument callback that hands the captured state and the argument, cast to y1_2, to
 * textLayoutCallback.
 */
package com.milerex.tracker.android.dashboard.quotes.ui.screens;

import androidx.compose.runtime.a1_2;

import kotlin.jvm.functions.Function1;

import v1.y1_2;

public final class QuoteFullViewStateHandler implements Function1 {
    public final a1_2 state;

    public QuoteFullViewStateHandler(a1_2 state) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A value that is not a y1_2 makes the cast throw before textLayoutCallback runs.
        return QuoteFullViewScreenKt$QuoteFullViewScreen$1.textLayoutCallback(this.state, (y1_2) obj);
    }
}
