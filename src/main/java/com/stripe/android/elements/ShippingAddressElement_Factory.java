/*
 * Assembles a new ShippingAddressElement on each get() from eight inputs held as h_2 instances.
 * They are a b_2, a LifecycleOwner, the API configuration state, a CoroutineScope, a
 * CheckoutController, two state holders and an ErrorReporter. Seven inputs are resolved through
 * get() at call time. The API configuration h_2 is handed over as it is, to match newInstance's
 * a_2<ApiConfiguration.State> parameter. create takes the eight h_2 instances in the same order as
 * newInstance takes the values.
 */
package com.stripe.android.elements;

import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.checkout.CheckoutController;
import com.stripe.android.checkout.CheckoutControllerStateHolder;
import com.stripe.android.checkout.ShippingAddressElementStateHolder;
import com.stripe.android.core.ApiConfiguration;
import com.stripe.android.payments.core.analytics.ErrorReporter;

import hk.h_2;

import i.b_2;

import kotlinx.coroutines.CoroutineScope;

import vk.a_2;

public final class ShippingAddressElement_Factory implements h_2 {
    private final h_2<b_2> activityResultCallerProvider;
    private final h_2<LifecycleOwner> lifecycleOwnerProvider;
    private final h_2<ApiConfiguration.State> apiConfigurationProvider;
    private final h_2<CoroutineScope> coroutineScopeProvider;
    private final h_2<CheckoutController> checkoutControllerProvider;
    private final h_2<CheckoutControllerStateHolder> stateHolderProvider;
    private final h_2<ShippingAddressElementStateHolder> shippingAddressElementStateHolderProvider;
    private final h_2<ErrorReporter> errorReporterProvider;

    @Override
    public ShippingAddressElement get() {
        // apiConfigurationProvider is passed itself rather than apiConfigurationProvider.get(), so
        // newInstance receives it as an a_2 and this call reads no ApiConfiguration.State. The
        // other seven get() calls run left to right in the same order as newInstance's parameters.
        return newInstance(this.activityResultCallerProvider.get(), this.lifecycleOwnerProvider.get(), this.apiConfigurationProvider, this.coroutineScopeProvider.get(), this.checkoutControllerProvider.get(), this.stateHolderProvider.get(), this.shippingAddressElementStateHolderProvider.get(), this.errorReporterProvider.get());
    }

    private ShippingAddressElement_Factory(h_2<b_2> activityResultCallerProvider, h_2<LifecycleOwner> lifecycleOwnerProvider, h_2<ApiConfiguration.State> apiConfigurationProvider, h_2<CoroutineScope> coroutineScopeProvider, h_2<CheckoutController> checkoutControllerProvider, h_2<CheckoutControllerStateHolder> stateHolderProvider, h_2<ShippingAddressElementStateHolder> shippingAddressElementStateHolderProvider, h_2<ErrorReporter> errorReporterProvider) {
        this.activityResultCallerProvider = activityResultCallerProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.apiConfigurationProvider = apiConfigurationProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.checkoutControllerProvider = checkoutControllerProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.shippingAddressElementStateHolderProvider = shippingAddressElementStateHolderProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    public static ShippingAddressElement_Factory create(h_2<b_2> activityResultCallerProvider, h_2<LifecycleOwner> lifecycleOwnerProvider, h_2<ApiConfiguration.State> apiConfigurationProvider, h_2<CoroutineScope> coroutineScopeProvider, h_2<CheckoutController> checkoutControllerProvider, h_2<CheckoutControllerStateHolder> stateHolderProvider, h_2<ShippingAddressElementStateHolder> shippingAddressElementStateHolderProvider, h_2<ErrorReporter> errorReporterProvider) {
        return new ShippingAddressElement_Factory(activityResultCallerProvider, lifecycleOwnerProvider, apiConfigurationProvider, coroutineScopeProvider, checkoutControllerProvider, stateHolderProvider, shippingAddressElementStateHolderProvider, errorReporterProvider);
    }

    /**
     * No result is cached, so every get() and every direct call returns a distinct
     * ShippingAddressElement.
     */
    public static ShippingAddressElement newInstance(b_2 activityResultCaller, LifecycleOwner lifecycleOwner, a_2<ApiConfiguration.State> apiConfigurationState, CoroutineScope coroutineScope, CheckoutController checkoutController, CheckoutControllerStateHolder checkoutControllerStateHolder, ShippingAddressElementStateHolder shippingAddressElementStateHolder, ErrorReporter errorReporter) {
        return new ShippingAddressElement(activityResultCaller, lifecycleOwner, apiConfigurationState, coroutineScope, checkoutController, checkoutControllerStateHolder, shippingAddressElementStateHolder, errorReporter);
    }
}
