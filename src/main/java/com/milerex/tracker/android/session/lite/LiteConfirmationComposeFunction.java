/*
 * Composable lambda that draws the lite confirmation from the stored confirmation object. Compose
 * supplies the Composer and an int of flags at each call.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LiteConfirmationComposeFunction implements Function2 {

    public final LiteConfirmation confirmation;

    public LiteConfirmationComposeFunction(LiteConfirmation liteConfirmation) {
        this.confirmation = liteConfirmation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LiteSessionConfirmationScreenKt.composeConfirmation(this.confirmation, (Composer) obj, ((Integer) obj2).intValue());
    }
}
