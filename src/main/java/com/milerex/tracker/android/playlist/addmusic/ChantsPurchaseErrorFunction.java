/*
 * Stateless Function1 that casts its argument to PurchasesError and returns the result of
 * ChantsFragment.GuidedMeditationAdapter.onPurchaseError for it.
 */
package com.milerex.tracker.android.playlist.addmusic;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

/** Lambda -> {@link ChantsFragment.GuidedMeditationAdapter#onPurchaseError} */
public final class ChantsPurchaseErrorFunction implements Function1 {
    @Override
    public Object invoke(Object arg) {
        return ChantsFragment.GuidedMeditationAdapter.onPurchaseError((PurchasesError) arg);
    }
}
