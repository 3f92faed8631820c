/*
 * No-argument provider for DefaultHasStripeTerminalTapToPayLibrary. create() always returns the
 * one factory held in InstanceHolder, and each get() constructs a new object through newInstance.
 */
package com.stripe.android.common.taptoadd;

import dependency.Provider;

public final class DefaultHasStripeTerminalTapToPayLibrary_Factory implements Provider<DefaultHasStripeTerminalTapToPayLibrary> {

    /**
     * Holder initialization is deferred until create() first touches it. The factory has no
     * fields, so sharing one instance across callers carries no state between them.
     */
    public static final class InstanceHolder {
        static final DefaultHasStripeTerminalTapToPayLibrary_Factory INSTANCE = new DefaultHasStripeTerminalTapToPayLibrary_Factory();

        private InstanceHolder() {
        }
    }

    public static DefaultHasStripeTerminalTapToPayLibrary_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultHasStripeTerminalTapToPayLibrary newInstance() {
        return new DefaultHasStripeTerminalTapToPayLibrary();
    }

    @Override
    public DefaultHasStripeTerminalTapToPayLibrary get() {
        return newInstance();
    }
}
