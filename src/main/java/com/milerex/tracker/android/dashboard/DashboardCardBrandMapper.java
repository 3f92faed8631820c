/*
 * Kotlin one-argument function that switches on kind. Kind 0 treats its input as a String for
 * DashboardFragment.handleRemoteSdkKeyThree; any other kind treats it as a CardBrand for
 * AnalyticsKtxKt.a. No other state is held.
 */
package com.milerex.tracker.android.dashboard;

import com.stripe.android.common.analytics.AnalyticsKtxKt;
import com.stripe.android.model.CardBrand;

import kotlin.jvm.functions.Function1;

public final class DashboardCardBrandMapper implements Function1 {
    public final int kind;

    public DashboardCardBrandMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                return DashboardFragment.handleRemoteSdkKeyThree(str);
            default:
                CardBrand cardBrand = (CardBrand) obj;
                return AnalyticsKtxKt.a(cardBrand);
        }
    }
}
