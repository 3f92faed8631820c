/*
 * Mapper chosen by a kind code. Kind 0 passes a y5.v0_2 to
 * LiveEventNavGraphKt.EventsHome$lambda$13$lambda$5$lambda$2. Any other kind passes a RevenueCat
 * PurchasesError to NewWisdomDetailActivity.onPurchaseError$lambda$57.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity;
import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

import y5.v0_2;

public final class LiveEventErrorMapper implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ LiveEventErrorMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every nonzero kind takes the PurchasesError branch.
        if (this.kind != 0) {
            return NewWisdomDetailActivity.onPurchaseError$lambda$57((PurchasesError) obj);
        }
        return LiveEventNavGraphKt.EventsHome$lambda$13$lambda$5$lambda$2((v0_2) obj);
    }
}
