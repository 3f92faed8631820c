/*
 * Kotlin one-argument function shared by three unrelated callbacks; the kind fixed at construction
 * decides both how the argument is cast and what class the stored target must have. Kind 0 pairs a
 * DashboardFragment with a TourCalendar, and 1 pairs a Function0 with a PurchasesError. Every
 * other value pairs an EmbeddedAddPaymentMethodInteractorFactory with a PaymentSelection.
 */
package com.milerex.tracker.android.dashboard;

import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils;
import com.milerex.tracker.android.tour.model.TourCalendar;
import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedAddPaymentMethodInteractorFactory;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DashboardResultFunction implements Function1 {
    public final int kind;
    public final Object target;

    public DashboardResultFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // A mismatched kind and target throws ClassCastException at invoke time, not at
        // construction.
        switch (this.kind) {
            case 0:
                TourCalendar tourCalendar = (TourCalendar)obj;
                return DashboardFragment.handleTourCalendarReady((DashboardFragment)target, tourCalendar);
            case 1:
                PurchasesError purchasesError = (PurchasesError)obj;
                return RevenueCatPaywallUtils.launchPaywallErrorCallback((Function0)target, purchasesError);
            default:
                PaymentSelection paymentSelection = (PaymentSelection)obj;
                return EmbeddedAddPaymentMethodInteractorFactory.g((EmbeddedAddPaymentMethodInteractorFactory)target, paymentSelection); }
    }
}
