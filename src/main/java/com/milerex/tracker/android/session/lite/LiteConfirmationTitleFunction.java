/*
 * Recomposition lambda for the confirmation title. It keeps the confirmation, the title string,
 * two action callbacks and a captured int. Each call forwards them with the Composer and the
 * invocation int to the screen's title function.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiteConfirmationTitleFunction implements Function2 {
    public final LiteConfirmation confirmation;

    public final String text;

    public final Function0 firstAction;

    public final Function0 secondAction;

    /**
     * Captured int passed ahead of the Composer; the int supplied at invocation is forwarded
     * separately after it.
     */
    public final int changed;

    public LiteConfirmationTitleFunction(LiteConfirmation liteConfirmation, String str, Function0 function0, Function0 function02, int i) {
        this.confirmation = liteConfirmation;
        this.text = str;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LiteSessionConfirmationScreenKt.recomposeConfirmationTitle(this.confirmation, this.text, this.firstAction, this.secondAction, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
