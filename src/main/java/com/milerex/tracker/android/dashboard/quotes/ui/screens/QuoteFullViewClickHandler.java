/*
 * One-argument callback that forwards the captured scope and state, plus the argument cast to s_2,
 * to measureWidthCallback.
 */
package com.milerex.tracker.android.dashboard.quotes.ui.screens;

import K.C_2;

import androidx.compose.runtime.a1_2;

import i1.s_2;

import kotlin.jvm.functions.Function1;

public final class QuoteFullViewClickHandler implements Function1 {
    public final C_2 scope;
    public final a1_2 state;

    public QuoteFullViewClickHandler(C_2 scope, a1_2 state) {
        this.scope = scope;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The result of measureWidthCallback is returned as the callback's value.
        return QuoteFullViewScreenKt$QuoteFullViewScreen$1.measureWidthCallback(this.scope, this.state, (s_2) obj);
    }
}
