/*
 * A Kotlin lambda adapter that casts its argument to PurchasesError and returns the result of
 * SongDetailsActivity.onPurchaseFailure; any other type throws ClassCastException.
 */
package com.milerex.tracker.android.session;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class SongDetailsPurchaseFailureListener implements Function1 {
	@Override
	public final Object invoke(Object error) {
		return SongDetailsActivity.onPurchaseFailure((PurchasesError) error);
	}
}
