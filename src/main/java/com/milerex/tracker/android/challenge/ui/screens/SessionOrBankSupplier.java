/*
 * No-argument action that routes its one captured target by kind, either to
 * SessionCompleteScreenKt.runContinueAction or to USBankAccountFormKt.p.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;

import kotlin.jvm.functions.Function0;

public final class SessionOrBankSupplier implements Function0 {

    // Selects the body: 0 for the session complete screen, anything else the bank account form.
    public final int kind;
    /**
     * Must be a Function0 for kind 0 and an h2_2 for any other kind. The cast in invoke throws
     * ClassCastException on a mismatch.
     */
    public final Object target;

    public SessionOrBankSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SessionCompleteScreenKt.runContinueAction((Function0) target);
            default:
                return USBankAccountFormKt.p((androidx.compose.runtime.h2_2) target);
        }
    }
}
