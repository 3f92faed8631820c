/*
 * Zero-argument function whose captured selector picks one of three static calls on the target: 0
 * calls SignupActivity.reportFacebookSignInFailure, 1 calls NewWisdomDetailActivity.favOnDrawable,
 * and any other value calls PrimaryButtonNewKt.h.
 */
package com.milerex.tracker.android.signup.ui;

import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity;
import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt;

import kotlin.jvm.functions.Function0;

public final class SignupActivityDispatchThunk implements Function0 {
    public final int selector;

    public final Object target;

    public SignupActivityDispatchThunk(Object obj, int selector) {
        this.selector = selector;
        this.target = obj; } 

    public final Object invoke() {
        // Each branch casts target to a different type, so target and selector must match or the
        // cast throws.
        switch (selector) {
            case 0: return SignupActivity.reportFacebookSignInFailure((SignupActivity)target);
            case 1: return NewWisdomDetailActivity.favOnDrawable((NewWisdomDetailActivity)target);
            default: return PrimaryButtonNewKt.h((Function0)target);
        }
    }
}
