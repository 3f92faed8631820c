/*
 * Chooses one of three no-argument actions by kind and casts the single stored target to the type
 * that action expects.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.ui.platform.y3_2;

import com.stripe.android.common.nfcscan.ui.NfcScanningScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmailOtpNfcFormAction implements Function0 {
    public final int kind;
    public final Object target;

    public EmailOtpNfcFormAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Kind 0 expects a y3_2, kind 1 a Function1, and any other kind, such as 2 or 7, a
        // FormArguments. A target of the wrong type throws ClassCastException at the cast, only
        // when invoked.
        switch (this.kind) {
            case 0:
                return EmailOtpScreenKt.showKeyboard((y3_2) this.target);
            case 1:
                return NfcScanningScreenKt.a((Function1) this.target);
            default:
                return FormArguments.a((FormArguments) this.target);
        }
    }
}
