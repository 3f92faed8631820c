/*
 * Stateless Function1 returning PromotionBannerAdapter.onPurchasesError's result for the
 * PurchasesError it receives; other argument types fail the cast.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class PromotionBannerErrorFunction implements kotlin.jvm.functions.Function1 {
    public PromotionBannerErrorFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return PromotionBannerAdapter.onPurchasesError((com.revenuecat.purchases.PurchasesError) obj);
    }
}
