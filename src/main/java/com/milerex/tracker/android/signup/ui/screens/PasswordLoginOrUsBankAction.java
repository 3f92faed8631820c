/*
 * Runs one of two no-argument actions on the same h2_2 value, chosen by kind.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.h2_2;

import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;

import kotlin.jvm.functions.Function0;

public final class PasswordLoginOrUsBankAction implements Function0 {
    public final int kind;
    public final h2_2 state;

    public PasswordLoginOrUsBankAction(h2_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to togglePasswordVisibility. Every other kind, such as 1 or -1, goes to
        // USBankAccountFormKt.j with the same value.
        switch (this.kind) {
            case 0:
                return PasswordLoginScreenKt.togglePasswordVisibility(this.state);
            default:
                return USBankAccountFormKt.j(this.state);
        }
    }
}
