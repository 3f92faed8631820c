/*
 * Zero-argument function that calls SignupNavGraphKt.noOp when the selector is 0, and
 * PaymentDetailsKt.a for every other selector value.
 */
package com.milerex.tracker.android.signup.ui;

import com.stripe.android.link.ui.wallet.PaymentDetailsKt;

import kotlin.jvm.functions.Function0;

public final class SignupNoOpDispatchThunk implements Function0 {
    public final int selector;

    public SignupNoOpDispatchThunk(int selector) {
        this.selector = selector; } 

    public final Object invoke() {
        switch(selector) {
            case 0: return SignupNavGraphKt.noOp();
            default: return PaymentDetailsKt.a();
        }
    }
}
