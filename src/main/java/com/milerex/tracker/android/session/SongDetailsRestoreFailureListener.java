/*
 * A Kotlin lambda adapter that passes the activity captured at construction and a PurchasesError
 * to SongDetailsActivity.onRestoreFailure, then returns its result.
 */
package com.milerex.tracker.android.session;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class SongDetailsRestoreFailureListener implements Function1 {
	public final SongDetailsActivity activity;

	public SongDetailsRestoreFailureListener(SongDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object error) {
		return SongDetailsActivity.onRestoreFailure(this.activity, (PurchasesError) error);
	}
}
