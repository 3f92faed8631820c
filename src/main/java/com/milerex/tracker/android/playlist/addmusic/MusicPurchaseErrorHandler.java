/*
 * Exposes MusicFragment.GuidedMeditationAdapter.handlePurchaseError as a Kotlin function of a
 * PurchasesError; any other argument type throws ClassCastException.
 */
package com.milerex.tracker.android.playlist.addmusic;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class MusicPurchaseErrorHandler implements Function1 {
    @Override
    public final Object invoke(Object it) {
        return MusicFragment.GuidedMeditationAdapter.handlePurchaseError((PurchasesError) it);
    }
}
