/*
 * Casts its argument to PurchasesError, which throws ClassCastException for any other type, and
 * returns PlaylistDetailActivity.onPurchaseErrorLogged's result.
 */
package com.milerex.tracker.android.playlist;

public final class PlaylistDetailPurchaseErrorCallback implements kotlin.jvm.functions.Function1 {
    @Override public final Object invoke(Object arg0) {
        return PlaylistDetailActivity.onPurchaseErrorLogged((com.revenuecat.purchases.PurchasesError) arg0);
    }
}
