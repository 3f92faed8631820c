/*
 * Picks one of three no-argument actions from kind and applies it to the stored target, cast to
 * the type that branch needs.
 */
package com.milerex.tracker.android.signup.ui.screens;

import com.stripe.android.common.nfcscan.ui.NfcScanningScreenKt;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmailOtpOrNfcAction implements Function0 {
    public final int kind;
    public final Object target;

    public EmailOtpOrNfcAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Kind 0 casts target to androidx.compose.ui.focus.r_2 for requestFocusOnTap and kind 1
        // casts it to Function1. Every other kind casts it to
        // PaymentSheetScreen.SelectSavedPaymentMethods. A mismatched target fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return EmailOtpScreenKt.requestFocusOnTap((androidx.compose.ui.focus.r_2) this.target);
            case 1:
                return NfcScanningScreenKt.d((Function1) this.target);
            default:
                return PaymentSheetScreen.SelectSavedPaymentMethods.d((PaymentSheetScreen.SelectSavedPaymentMethods) this.target);
        }
    }
}
