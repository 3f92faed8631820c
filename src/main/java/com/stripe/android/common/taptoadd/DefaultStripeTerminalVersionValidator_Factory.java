/*
 * Provides DefaultStripeTerminalVersionValidator, which takes no constructor arguments. Callers
 * share the single factory from create(), and get() delegates to newInstance, so it returns a new
 * validator on every call.
 */
package com.stripe.android.common.taptoadd;

import dependency.Provider;

public final class DefaultStripeTerminalVersionValidator_Factory implements Provider<DefaultStripeTerminalVersionValidator> {

    public static final class InstanceHolder {
        static final DefaultStripeTerminalVersionValidator_Factory INSTANCE = new DefaultStripeTerminalVersionValidator_Factory();

        private InstanceHolder() {
        }
    }

    public static DefaultStripeTerminalVersionValidator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Static, so a validator can be built directly without first obtaining the factory.
     */
    public static DefaultStripeTerminalVersionValidator newInstance() {
        return new DefaultStripeTerminalVersionValidator();
    }

    @Override
    public DefaultStripeTerminalVersionValidator get() {
        return newInstance();
    }
}
