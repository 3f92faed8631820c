/*
 * Builds a new CurrencySelectorElement on each get() call from a CheckoutController, a
 * CurrencySelectorViewModel.Factory and a CheckoutControllerStateHolder, each read from its own
 * stored h_2. create wraps the three h_2 instances. newInstance is the direct constructor path
 * that get() also uses once the inputs are in hand.
 */
package com.stripe.android.elements;

import com.stripe.android.checkout.CheckoutController;
import com.stripe.android.checkout.CheckoutControllerStateHolder;
import com.stripe.android.checkout.CurrencySelectorViewModel;

import hk.h_2;

public final class CurrencySelectorElement_Factory implements h_2 {
    private final h_2<CheckoutController> checkoutControllerProvider;
    private final h_2<CurrencySelectorViewModel.Factory> viewModelFactoryProvider;
    private final h_2<CheckoutControllerStateHolder> stateHolderProvider;

    @Override
    public CurrencySelectorElement get() {
        // The three get() calls run left to right: controller, view-model factory, then state
        // holder. They run afresh on every call, so this class reuses no element or input between
        // calls.
        return newInstance(checkoutControllerProvider.get(), viewModelFactoryProvider.get(), stateHolderProvider.get());
    }

    private CurrencySelectorElement_Factory(h_2<CheckoutController> checkoutControllerProvider, h_2<CurrencySelectorViewModel.Factory> viewModelFactoryProvider, h_2<CheckoutControllerStateHolder> stateHolderProvider) {
        this.checkoutControllerProvider = checkoutControllerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.stateHolderProvider = stateHolderProvider;
    }

    public static CurrencySelectorElement_Factory create(h_2<CheckoutController> checkoutControllerProvider, h_2<CurrencySelectorViewModel.Factory> viewModelFactoryProvider, h_2<CheckoutControllerStateHolder> stateHolderProvider) {
        return new CurrencySelectorElement_Factory(checkoutControllerProvider, viewModelFactoryProvider, stateHolderProvider);
    }

    public static CurrencySelectorElement newInstance(CheckoutController checkoutController, CurrencySelectorViewModel.Factory viewModelFactory, CheckoutControllerStateHolder stateHolder) {
        return new CurrencySelectorElement(checkoutController, viewModelFactory, stateHolder);
    }
}
