/*
 * Recomposition lambda for the confirmation panel. It captures the confirmation, two action
 * callbacks and an int, so the panel can be redrawn later with the same inputs plus the Composer
 * and int that Compose passes at that time.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiteConfirmationPanelFunction implements Function2 {
    public final LiteConfirmation confirmation;

    public final Function0 firstAction;

    public final Function0 secondAction;

    /**
     * Captured int forwarded before the invocation-time int; it is not read here.
     */
    public final int changed;

    public LiteConfirmationPanelFunction(LiteConfirmation liteConfirmation, Function0 function0, Function0 function02, int i) {
        this.confirmation = liteConfirmation;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LiteSessionConfirmationScreenKt.recomposeConfirmationPanel(this.confirmation, this.firstAction, this.secondAction, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
