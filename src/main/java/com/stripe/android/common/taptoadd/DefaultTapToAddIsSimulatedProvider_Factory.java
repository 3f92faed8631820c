/*
 * Supplies DefaultTapToAddIsSimulatedProvider objects made from a Context. create() stores the
 * context provider, and each get() reads it and passes the value to newInstance and on into the
 * constructor.
 */
package com.stripe.android.common.taptoadd;

import android.content.Context;

import dependency.Provider;

public final class DefaultTapToAddIsSimulatedProvider_Factory implements Provider<DefaultTapToAddIsSimulatedProvider> {
    /**
     * The factory passes on whatever Context this provider returns without inspecting it.
     */
    private final Provider<Context> applicationContextProvider;

    private DefaultTapToAddIsSimulatedProvider_Factory(Provider<Context> applicationContextProvider) {
        this.applicationContextProvider = applicationContextProvider;
    }

    public static DefaultTapToAddIsSimulatedProvider_Factory create(Provider<Context> applicationContextProvider) {
        return new DefaultTapToAddIsSimulatedProvider_Factory(applicationContextProvider);
    }

    public static DefaultTapToAddIsSimulatedProvider newInstance(Context context) {
        return new DefaultTapToAddIsSimulatedProvider(context);
    }

    @Override
    public DefaultTapToAddIsSimulatedProvider get() {
        return newInstance(this.applicationContextProvider.get());
    }
}
