/*
 * Function2 that calls LiteSessionConfirmationScreenKt.replayLiteTreeScreen with the captured
 * confirmation, two callbacks and the int in changedFlags, then the Composer and Integer it is
 * called with.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiteConfirmationContentLambda implements Function2 {
    public final LiteConfirmation confirmation;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final int changedFlags;

    public LiteConfirmationContentLambda(LiteConfirmation liteConfirmation,
                                         Function0 function0,
                                         Function0 function02,
            int i) {
        this.confirmation = liteConfirmation;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.changedFlags = i;
    }

    /**
     * onDismiss goes before onConfirm, matching constructor order. Swapping the constructor
     * arguments swaps which callback reaches each callee parameter.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LiteSessionConfirmationScreenKt.replayLiteTreeScreen(this.confirmation, this.onDismiss, this.onConfirm, this.changedFlags, (Composer) obj, ((java.lang.Integer) obj2));
    }
}
