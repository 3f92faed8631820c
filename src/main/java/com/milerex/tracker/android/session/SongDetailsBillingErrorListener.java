/*
 * A Kotlin lambda adapter that casts its argument to PurchasesError and returns whatever
 * SongDetailsActivity.onBillingError returns; any other type throws ClassCastException.
 */
package com.milerex.tracker.android.session;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class SongDetailsBillingErrorListener implements Function1 {
	@Override
	public final Object invoke(Object error) {
		return SongDetailsActivity.onBillingError((PurchasesError) error);
	}
}
