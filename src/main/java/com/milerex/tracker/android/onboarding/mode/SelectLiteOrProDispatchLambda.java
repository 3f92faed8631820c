/*
 * A one-argument function that dispatches on variant. Variant 0 draws through
 * drawCardBackground$lambda$23 with a d_2 target and the state. Any other value calls
 * QuoteFullViewScreenKt.onLayoutChanged with a v_2 target. The argument passed to invoke is cast
 * to y0.e_2 or b0_2 to match.
 */
package com.milerex.tracker.android.onboarding.mode;

import androidx.compose.runtime.e5_2;
import androidx.compose.runtime.h2_2;
import androidx.compose.ui.layout.b0_2;

import com.milerex.tracker.android.dashboard.quotes.ui.screens.QuoteFullViewScreenKt;

import kotlin.jvm.functions.Function1;

import y.v_2;

public final class SelectLiteOrProDispatchLambda implements Function1 {
    // Selects which body invoke() runs.
    public final int variant;
    public final Object target;
    public final e5_2 state;

    public SelectLiteOrProDispatchLambda(int variant, e5_2 state, Object target) {
        this.variant = variant;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return SelectLiteOrProScreenKt.drawCardBackground$lambda$23((androidx.compose.ui.graphics.painter.d_2) this.target, this.state, (y0.e_2) obj);
            default:
                // The state field is declared e5_2 but recast to h2_2 here. A caller choosing this
                // branch must pass an object of both types, or invoke throws ClassCastException.
                return QuoteFullViewScreenKt.onLayoutChanged((v_2) this.target, (h2_2) this.state, (b0_2) obj);
        }
    }
}
