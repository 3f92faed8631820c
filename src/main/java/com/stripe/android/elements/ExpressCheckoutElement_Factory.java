/*
 * Creates a fresh ExpressCheckoutElement on each get() from the ExpressCheckoutElementInteractor
 * returned by the single stored h_2, and keeps no element between calls. create builds the
 * factory, and newInstance builds the element from an interactor already at hand.
 */
package com.stripe.android.elements;

import com.stripe.android.elements.ece.ExpressCheckoutElementInteractor;

import hk.h_2;

public final class ExpressCheckoutElement_Factory implements h_2 {
    private final h_2<ExpressCheckoutElementInteractor> interactorProvider;

    @Override
    public ExpressCheckoutElement get() {
        return newInstance(this.interactorProvider.get());
    }

    private ExpressCheckoutElement_Factory(h_2<ExpressCheckoutElementInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static ExpressCheckoutElement_Factory create(h_2<ExpressCheckoutElementInteractor> interactorProvider) {
        return new ExpressCheckoutElement_Factory(interactorProvider);
    }

    public static ExpressCheckoutElement newInstance(ExpressCheckoutElementInteractor interactor) {
        return new ExpressCheckoutElement(interactor);
    }
}
