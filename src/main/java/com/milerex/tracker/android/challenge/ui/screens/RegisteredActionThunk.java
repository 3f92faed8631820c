/*
 * Wraps a callback and a selector: selector 0 passes the callback to
 * RegisteredScreenKt.runRetryAction, and any other value passes it to USBankAccountFormKt.t.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;

import kotlin.jvm.functions.Function0;

public final class RegisteredActionThunk implements Function0 {
    public final int selector;
    public final Function0 action;

    public RegisteredActionThunk(Function0 action, int selector) {
        this.selector = selector;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return RegisteredScreenKt.runRetryAction(this.action);
            // Covers every selector other than 0.
            default:
                return USBankAccountFormKt.t(this.action);
        }
    }
}
