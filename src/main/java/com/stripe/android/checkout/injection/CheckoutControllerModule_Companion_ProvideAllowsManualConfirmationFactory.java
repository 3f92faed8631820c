/*
 * Supplies a Boolean through an h_2 whose get() returns the value from
 * CheckoutControllerModule.Companion.provideAllowsManualConfirmation, and create() hands out one
 * shared instance kept in a nested holder class.
 */
package com.stripe.android.checkout.injection;

import hk.h_2;

public final class CheckoutControllerModule_Companion_ProvideAllowsManualConfirmationFactory implements h_2<Boolean> {
    @Override
    public Boolean get() {
        return CheckoutControllerModule_Companion_ProvideAllowsManualConfirmationFactory.provideAllowsManualConfirmation();
    }

    public static CheckoutControllerModule_Companion_ProvideAllowsManualConfirmationFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns a primitive boolean, which get() boxes into a Boolean; this class keeps no copy, so
     * the companion is asked again on every call.
     */
    public static boolean provideAllowsManualConfirmation() {
        return CheckoutControllerModule.Companion.provideAllowsManualConfirmation();
    }

    /**
     * Java initialises this holder the first time create() reads INSTANCE, so every create() call
     * returns that same factory object.
     */
    public static final class InstanceHolder {
        static final CheckoutControllerModule_Companion_ProvideAllowsManualConfirmationFactory INSTANCE = new CheckoutControllerModule_Companion_ProvideAllowsManualConfirmationFactory();

        private InstanceHolder() {
        }
    }
}
