/*
 * Zero-argument callback that, when invoked, hands the captured one-argument input handler to
 * BlissAuthScreenKt.clearAuthInput and returns whatever that call returns.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BlissAuthCallbackProvider implements Function0 {
    public final Function1 onInput;

    public BlissAuthCallbackProvider(Function1 onInput) {
        this.onInput = onInput;
    }

    @Override 
    public final Object invoke() {
        return BlissAuthScreenKt.clearAuthInput(this.onInput);
    }
}
