/*
 * One-argument function chosen by a captured int. Selector 0 passes the argument as an Integer to
 * SignupNavGraphKt.negativeThirdOffsetExit, and any other value passes it as a
 * CheckoutControllerState to CheckoutControllerStateHolder.b.
 */
package com.milerex.tracker.android.signup.ui;

import com.stripe.android.checkout.CheckoutControllerState;
import com.stripe.android.checkout.CheckoutControllerStateHolder;

import kotlin.jvm.functions.Function1;

public final class SignupExitOffsetDispatchMapper implements Function1 {
    public final int selector;

    public SignupExitOffsetDispatchMapper(int selector) {
        this.selector = selector; } 

    public final Object invoke(Object obj) {
        // An argument of the wrong type for the selector throws ClassCastException.
        switch (selector) {
            case 0: return SignupNavGraphKt.negativeThirdOffsetExit((Integer) obj);
            default: return CheckoutControllerStateHolder.b((CheckoutControllerState) obj);
        }
    }
}
