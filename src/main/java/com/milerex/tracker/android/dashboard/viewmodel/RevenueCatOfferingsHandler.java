/*
 * Two-argument callback tied to one RevenueCatViewModel: it casts its inputs to Offerings and
 * PurchasesError and returns the result of handleOfferingsResult called with that view model.
 */
package com.milerex.tracker.android.dashboard.viewmodel;

import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function2;

public final class RevenueCatOfferingsHandler implements Function2 {

    public final RevenueCatViewModel viewModel;

    public RevenueCatOfferingsHandler(RevenueCatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object offerings, Object error) {
        return RevenueCatViewModel.handleOfferingsResult(viewModel, (Offerings) offerings, (PurchasesError) error);
    }
}
