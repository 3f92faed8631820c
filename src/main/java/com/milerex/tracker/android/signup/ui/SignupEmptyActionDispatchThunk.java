/*
 * Zero-argument function that captures no target and calls SignupActivity.emptyUnitAction for
 * selector 0 and PaymentDetailsKt.n for any other selector.
 */
package com.milerex.tracker.android.signup.ui;

import com.stripe.android.link.ui.wallet.PaymentDetailsKt;

import kotlin.jvm.functions.Function0;

public final class SignupEmptyActionDispatchThunk implements Function0 {
    public final int selector;

    public SignupEmptyActionDispatchThunk(int selector) {
        this.selector = selector; } 

    public final Object invoke() {
        switch(selector) {
            case 0: return SignupActivity.emptyUnitAction();
            default: return PaymentDetailsKt.n();
        }
    }
}
