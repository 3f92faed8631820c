/*
 * Adapts InternalGooglePayPaymentMethodLauncher_Factory to the
 * InternalGooglePayPaymentMethodLauncherFactory interface, so a launcher can be built from values
 * known only at call time. The wrapped delegate factory supplies the launcher's other
 * dependencies. create passes the string, lifecycle owner, result launcher and data update
 * callback straight through to the delegate's get. The two static methods each wrap a new instance
 * with d_2.a and return it typed as a_2 or h_2.
 */
package com.stripe.android.googlepaylauncher.injection;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.googlepaylauncher.GooglePayPaymentDataUpdateCallback;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherContractV2;
import com.stripe.android.googlepaylauncher.InternalGooglePayPaymentMethodLauncher;
import com.stripe.android.googlepaylauncher.InternalGooglePayPaymentMethodLauncher_Factory;

import hk.d_2;
import hk.h_2;

import vk.a_2;

public final class InternalGooglePayPaymentMethodLauncherFactory_Impl implements InternalGooglePayPaymentMethodLauncherFactory {
    private final InternalGooglePayPaymentMethodLauncher_Factory delegateFactory;

    public InternalGooglePayPaymentMethodLauncherFactory_Impl(InternalGooglePayPaymentMethodLauncher_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Each call makes a new wrapper instance. Both static methods build the same object and differ
     * only in their declared return type.
     */
    public static a_2<InternalGooglePayPaymentMethodLauncherFactory> create(InternalGooglePayPaymentMethodLauncher_Factory internalGooglePayPaymentMethodLauncher_Factory) {
        return d_2.a(new InternalGooglePayPaymentMethodLauncherFactory_Impl(internalGooglePayPaymentMethodLauncher_Factory));
    }

    public static h_2<InternalGooglePayPaymentMethodLauncherFactory> createFactoryProvider(InternalGooglePayPaymentMethodLauncher_Factory internalGooglePayPaymentMethodLauncher_Factory) {
        return d_2.a(new InternalGooglePayPaymentMethodLauncherFactory_Impl(internalGooglePayPaymentMethodLauncher_Factory));
    }

    @Override
    public InternalGooglePayPaymentMethodLauncher create(String str, LifecycleOwner lifecycleOwner, ActivityResultLauncher<GooglePayPaymentMethodLauncherContractV2.Args> activityResultLauncher, GooglePayPaymentDataUpdateCallback googlePayPaymentDataUpdateCallback) {
        // All four arguments are forwarded unchanged and in the same order, and no argument is
        // checked here.
        return this.delegateFactory.get(str, lifecycleOwner, activityResultLauncher, googlePayPaymentDataUpdateCallback);
    }
}
