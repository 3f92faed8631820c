/*
 * Recomposition lambda for the confirmation footer. It stores the confirmation, two action
 * callbacks and a captured int, then forwards them unchanged with the Composer and invocation int.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiteConfirmationFooterFunction implements Function2 {
    public final LiteConfirmation confirmation;

    public final Function0 firstAction;

    public final Function0 secondAction;

    /**
     * Captured at construction and forwarded unchanged; the int supplied at invocation is passed
     * separately after the Composer.
     */
    public final int changed;

    public LiteConfirmationFooterFunction(LiteConfirmation liteConfirmation, Function0 function0, Function0 function02, int i) {
        this.confirmation = liteConfirmation;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LiteSessionConfirmationScreenKt.recomposeConfirmationFooter(this.confirmation, this.firstAction, this.secondAction, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
