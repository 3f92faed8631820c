/*
 * Supplies DefaultHasStripeTerminalCoreLibrary objects, which need no dependencies. The factory
 * itself is a single shared instance reached through create(), while get() and newInstance build a
 * new object per call.
 */
package com.stripe.android.common.taptoadd;

import dependency.Provider;

public final class DefaultHasStripeTerminalCoreLibrary_Factory implements Provider<DefaultHasStripeTerminalCoreLibrary> {

    /**
     * The JVM initializes this holder class on first use, when create() is first called, so
     * INSTANCE is made once.
     */
    public static final class InstanceHolder {
        static final DefaultHasStripeTerminalCoreLibrary_Factory INSTANCE = new DefaultHasStripeTerminalCoreLibrary_Factory();

        private InstanceHolder() {
        }
    }

    public static DefaultHasStripeTerminalCoreLibrary_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultHasStripeTerminalCoreLibrary newInstance() {
        return new DefaultHasStripeTerminalCoreLibrary();
    }

    @Override
    public DefaultHasStripeTerminalCoreLibrary get() {
        return newInstance();
    }
}
