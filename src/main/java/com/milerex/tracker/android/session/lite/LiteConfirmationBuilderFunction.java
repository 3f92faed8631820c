/*
 * No-argument callback for the lite confirmation screen. When invoked, it passes the stored
 * confirmation and five-argument callback to the screen's static click handler and returns that
 * handler's result.
 */
package com.milerex.tracker.android.session.lite;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class LiteConfirmationBuilderFunction implements Function0 {

    public final LiteConfirmation confirmation;

    public final Function5 callback;

    public LiteConfirmationBuilderFunction(LiteConfirmation liteConfirmation, Function5 function5) {
        this.confirmation = liteConfirmation;
        this.callback = function5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LiteSessionConfirmationScreenKt.onConfirmationClick(this.confirmation, this.callback);
    }
}
