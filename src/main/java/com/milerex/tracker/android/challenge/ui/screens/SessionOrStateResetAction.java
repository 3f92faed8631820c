package com.milerex.tracker.android.challenge.ui.screens;

import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionOrStateResetAction implements Function0 {

    // Selects the body: 0 for the session complete screen, 1 for the bank account form, otherwise clears the target's field.
    public final int kind;
    public final Object target;

    /**
     * Kinds 0 and 1 both expect a Function0 target, passed to different actions.
     */
    public SessionOrStateResetAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SessionCompleteScreenKt.runDismissAction((Function0) target);
            case 1:
                return USBankAccountFormKt.v((Function0) target);
            default:
                ((androidx.lifecycle.j_2) target).W = null;
                return Unit.INSTANCE;
        }
    }
}
