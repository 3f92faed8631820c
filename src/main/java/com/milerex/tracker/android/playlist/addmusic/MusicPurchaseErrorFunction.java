/*
 * Stateless Function1 that casts its argument to PurchasesError and returns the result of
 * MusicFragment.GuidedMeditationAdapter.onPurchaseError for it.
 */
package com.milerex.tracker.android.playlist.addmusic;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

/** Lambda -> {@link MusicFragment.GuidedMeditationAdapter#onPurchaseError} */
public final class MusicPurchaseErrorFunction implements Function1 {
    @Override
    public Object invoke(Object arg) {
        return MusicFragment.GuidedMeditationAdapter.onPurchaseError((PurchasesError) arg);
    }
}
