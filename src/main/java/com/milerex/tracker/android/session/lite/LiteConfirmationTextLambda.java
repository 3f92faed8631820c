/*
 * Function2 that calls LiteSessionConfirmationScreenKt.replayLiteSessionScreen with the captured
 * confirmation, text, two callbacks and an int, then the Composer and Integer it is called with.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiteConfirmationTextLambda implements Function2 {
    public final LiteConfirmation confirmation;
    public final String text;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changed;

    public LiteConfirmationTextLambda(LiteConfirmation liteConfirmation,
                                      String str,
            Function0 function0,
            Function0 function02,
            int i) {
        this.confirmation = liteConfirmation;
        this.text = str;
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.changed = i;
    }

    /**
     * Here the field named onConfirm comes before onDismiss in both the constructor and the
     * forwarded call. That is the reverse of the other confirmation adapters in this package.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LiteSessionConfirmationScreenKt.replayLiteSessionScreen(this.confirmation, this.text, this.onConfirm, this.onDismiss, this.changed, (Composer) obj, ((java.lang.Integer) obj2));
    }
}
