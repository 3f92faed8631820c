/*
 * Callback shared by two owners: type 0 passes a PurchasesError and the held adapter to
 * DailyYogaZoomLiveAdapter.onPurchaseError, and any other type passes a kotlin Result and the held
 * StripeApiRepository to that class's static w method, returning its result.
 */
package com.milerex.tracker.android.dashboard.adapter;

import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.networking.StripeApiRepository;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class DailyYogaOrStripeFunction implements Function1 {
    public final int type;
    public final Object target;

    public DailyYogaOrStripeFunction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return DailyYogaZoomLiveAdapter.onPurchaseError((DailyYogaZoomLiveAdapter) this.target, (PurchasesError) obj);
            default:
                // Every non-zero type lands here, so the target must then be a
                // StripeApiRepository.
                return StripeApiRepository.w((StripeApiRepository) this.target, (Result) obj);
        }
    }
}
