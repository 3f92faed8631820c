/*
 * Recomposition lambda for the confirmation content. It keeps the confirmation, two action
 * callbacks and an int captured from the original call, so the content can be redrawn later with
 * the same inputs.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiteConfirmationContentFunction implements Function2 {
    public final LiteConfirmation confirmation;

    public final Function0 firstAction;

    public final Function0 secondAction;

    /**
     * Captured int passed ahead of the Composer and the int given at invocation; it is not read
     * here.
     */
    public final int changed;

    public LiteConfirmationContentFunction(LiteConfirmation liteConfirmation, Function0 function0, Function0 function02, int i) {
        this.confirmation = liteConfirmation;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LiteSessionConfirmationScreenKt.recomposeConfirmationContent(this.confirmation, this.firstAction, this.secondAction, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
