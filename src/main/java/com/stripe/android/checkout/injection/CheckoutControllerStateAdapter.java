/*
 * Adapts a Function1 call to CheckoutControllerModule.Companion.mapState by casting the untyped
 * argument and returning whatever mapState returns.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.checkout.CheckoutControllerState;

import kotlin.jvm.functions.Function1;

// Function wrapper that forwards a controller state to CheckoutControllerModule.Companion.
public final class CheckoutControllerStateAdapter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a
        // CheckoutControllerState, while a null argument passes the cast.
        CheckoutControllerState p0 = (CheckoutControllerState) obj;
        return CheckoutControllerModule.Companion.mapState(p0);
    }
}
