/*
 * Defers a call to sheetOffset with a captured state object and float offset, returning that
 * method's result each time invoke runs.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.foundation.t3_2;

import kotlin.jvm.functions.Function0;

public final class LiteHomeScrollSupplier implements Function0 {
    public final float offset;
    public final t3_2 state;

    public LiteHomeScrollSupplier(t3_2 state, float f) {
        this.offset = f;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LiteHomeScreenKt.sheetOffset(this.state, this.offset);
    }
}
