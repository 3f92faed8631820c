/*
 * One-argument callback that passes the captured state and the argument, cast to s_2, to
 * positionCallback.
 */
package com.milerex.tracker.android.dashboard.quotes.ui.screens;

import androidx.compose.runtime.a1_2;

import i1.s_2;

import kotlin.jvm.functions.Function1;

public final class QuoteFullViewScrollHandler implements Function1 {
    public final a1_2 state;

    public QuoteFullViewScrollHandler(a1_2 state) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Returns positionCallback's result; the state object is shared with whatever created this
        // handler.
        return QuoteFullViewScreenKt$QuoteFullViewScreen$1.positionCallback(this.state, (s_2) obj);
    }
}
