/*
 * Supplies a DurationProvider. The shared factory from create() returns, on each get(), whatever
 * the companion's provideDurationProvider yields after it has gone through g_2.b. It takes no
 * inputs, so one factory object serves every caller.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.core.utils.DurationProvider;

import hk.g_2;
import hk.h_2;

public final class CheckoutControllerModule_Companion_ProvideDurationProviderFactory implements h_2<DurationProvider> {
    @Override
    public DurationProvider get() {
        return CheckoutControllerModule_Companion_ProvideDurationProviderFactory.provideDurationProvider();
    }

    public static CheckoutControllerModule_Companion_ProvideDurationProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DurationProvider provideDurationProvider() {
        DurationProvider provideDurationProvider = CheckoutControllerModule.Companion.provideDurationProvider();
        g_2.b(provideDurationProvider);
        return provideDurationProvider;
    }

    /**
     * Java initialises this holder on first access from create(), so INSTANCE is created once and
     * reused afterwards.
     */
    public static final class InstanceHolder {
        static final CheckoutControllerModule_Companion_ProvideDurationProviderFactory INSTANCE = new CheckoutControllerModule_Companion_ProvideDurationProviderFactory();

        private InstanceHolder() {
        }
    }
}
