/*
 * Composable lambda that renders the lite confirmation body. It holds the confirmation and a
 * parameter object, then forwards both with the Composer and int flags that Compose supplies.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import n1.q1_2;

public final class LiteConfirmationBodyFunction implements Function2 {
    public final LiteConfirmation confirmation;

    public final q1_2 params;

    public LiteConfirmationBodyFunction(LiteConfirmation liteConfirmation, q1_2 params) {
        this.confirmation = liteConfirmation;
        this.params = params;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts require exactly a Composer and an Integer; other argument types throw
        // ClassCastException.
        return LiteSessionConfirmationScreenKt.composeConfirmationBody(this.confirmation, this.params, (Composer) obj, ((Integer) obj2).intValue());
    }
}
