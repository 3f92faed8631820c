/*
 * Function0 that dispatches on kind to one of four calls: 0
 * JourneyVideoSessionActivity.onRouteChanged, 1 Prefs.journeyReopenSelectedDataFile, 2 the static
 * HashedPaymentIntentNextActionArgs.a, and any other value ElementsSessionClientParamsModule.a;
 * each call gets the target cast to its own type.
 */
package com.milerex.tracker.android.journey.ui;

import com.milerex.tracker.android.utils.Prefs;
import com.stripe.android.common.di.ElementsSessionClientParamsModule;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract;

import kotlin.jvm.functions.Function0;

public final class JourneyMultiValueSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public JourneyMultiValueSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here; each invoke re-runs the selected call and returns its current
        // result.
        switch (this.kind) {
            case 0:
                return JourneyVideoSessionActivity.onRouteChanged((JourneyVideoSessionActivity) this.target);
            case 1:
                return Prefs.journeyReopenSelectedDataFile((Prefs) this.target);
            case 2:
                return PaymentLauncherContract.Args.HashedPaymentIntentNextActionArgs.a((PaymentLauncherContract.Args.HashedPaymentIntentNextActionArgs) this.target);
            default:
                return ElementsSessionClientParamsModule.a((vk.a_2) this.target);
        }
    }
}
