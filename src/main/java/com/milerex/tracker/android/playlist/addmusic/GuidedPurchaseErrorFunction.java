/*
 * Stateless Function1 that casts its argument to PurchasesError and returns whatever
 * GuidedFragment.GuidedMeditationAdapter.onEntitlementError gives for it.
 */
package com.milerex.tracker.android.playlist.addmusic;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

/** Lambda -> {@link GuidedFragment.GuidedMeditationAdapter#onEntitlementError} */
public final class GuidedPurchaseErrorFunction implements Function1 {
    @Override
    public Object invoke(Object arg) {
        return GuidedFragment.GuidedMeditationAdapter.onEntitlementError((PurchasesError) arg);
    }
}
