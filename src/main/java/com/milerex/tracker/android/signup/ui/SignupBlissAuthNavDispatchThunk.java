/*
 * Zero-argument function that switches on a captured selector: 0 passes target as m0_2 to
 * SignupNavGraphKt.navigateToBlissAuthIfAbsentFromMobile, and any other value calls
 * PaymentAuthWebViewActivity.A on it.
 */
package com.milerex.tracker.android.signup.ui;

import com.stripe.android.view.PaymentAuthWebViewActivity;

import kotlin.jvm.functions.Function0;

import y5.m0_2;

public final class SignupBlissAuthNavDispatchThunk implements Function0 {
    public final int selector;

    public final Object target;

    public SignupBlissAuthNavDispatchThunk(Object target, int selector) {
        this.selector = selector;
        this.target = target; }

    public final Object invoke() {
        // Each branch casts target to another type, so a selector that does not match target
        // throws ClassCastException.
        switch(selector) {
            case 0: return SignupNavGraphKt.navigateToBlissAuthIfAbsentFromMobile((m0_2)target);
            default: return PaymentAuthWebViewActivity.A((PaymentAuthWebViewActivity)target);
        }
    }
}
