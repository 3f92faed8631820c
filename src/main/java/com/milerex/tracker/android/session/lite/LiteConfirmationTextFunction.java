/*
 * Composable lambda that renders confirmation text. It stores two float sizes, the confirmation
 * and a string, then forwards them in that order with the Composer and int that Compose provides.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LiteConfirmationTextFunction implements Function2 {

    /**
     * The two floats are only passed through, first before second; their meaning lies in the
     * callee.
     */
    public final float firstSize;

    public final float secondSize;

    public final LiteConfirmation confirmation;

    public final String text;

    public LiteConfirmationTextFunction(float f, float f2, LiteConfirmation liteConfirmation, String str) {
        this.firstSize = f;
        this.secondSize = f2;
        this.confirmation = liteConfirmation;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LiteSessionConfirmationScreenKt.composeConfirmationText(this.firstSize, this.secondSize, this.confirmation, this.text, (Composer) obj, ((Integer) obj2).intValue());
    }
}
