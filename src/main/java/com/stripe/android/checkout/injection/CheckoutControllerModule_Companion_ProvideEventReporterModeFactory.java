/*
 * Supplies the EventReporter.Mode. get() calls provideEventReporterMode, which takes the mode from
 * the companion and runs it through g_2.b before returning it. With no inputs, create() hands back
 * one shared factory held in InstanceHolder.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import hk.g_2;
import hk.h_2;

public final class CheckoutControllerModule_Companion_ProvideEventReporterModeFactory implements h_2<EventReporter.Mode> {
    @Override
    public EventReporter.Mode get() {
        return CheckoutControllerModule_Companion_ProvideEventReporterModeFactory.provideEventReporterMode();
    }

    public static CheckoutControllerModule_Companion_ProvideEventReporterModeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Takes no arguments, so the mode comes entirely from the companion; it can be called without
     * a factory instance.
     */
    public static EventReporter.Mode provideEventReporterMode() {
        EventReporter.Mode provideEventReporterMode = CheckoutControllerModule.Companion.provideEventReporterMode();
        g_2.b(provideEventReporterMode);
        return provideEventReporterMode;
    }

    /**
     * Loaded by the JVM when create() first reads INSTANCE, so all callers share a single factory.
     */
    public static final class InstanceHolder {
        static final CheckoutControllerModule_Companion_ProvideEventReporterModeFactory INSTANCE = new CheckoutControllerModule_Companion_ProvideEventReporterModeFactory();

        private InstanceHolder() {
        }
    }
}
