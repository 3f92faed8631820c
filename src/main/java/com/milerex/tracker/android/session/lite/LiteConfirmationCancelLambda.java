/*
 * Function2 that calls LiteSessionConfirmationScreenKt.replayLiteGenericScreen with the captured
 * confirmation, two callbacks and an int, then the Composer and Integer it is called with.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiteConfirmationCancelLambda implements Function2 {
    public final LiteConfirmation confirmation;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final int changed;

    public LiteConfirmationCancelLambda(LiteConfirmation liteConfirmation,
                                        Function0 function0,
            Function0 function02,
            int i) {
        this.confirmation = liteConfirmation;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.changed = i;
    }

    /**
     * onDismiss goes before onConfirm, matching constructor order. Swapping the constructor
     * arguments swaps which callback reaches each callee parameter.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LiteSessionConfirmationScreenKt.replayLiteGenericScreen(this.confirmation, this.onDismiss, this.onConfirm, this.changed, (Composer) obj, ((java.lang.Integer) obj2));
    }
}
