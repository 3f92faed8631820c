/*
 * Stateless one-argument Kotlin function that casts its input to PurchasesError and returns the
 * result of RoutineDetailsActivity.logPlayPurchaseError.
 */
package com.milerex.tracker.android.routine;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class RoutineDetailsPurchasesErrorA implements Function1 {
  @Override
  public final Object invoke(Object error) {
    return RoutineDetailsActivity.logPlayPurchaseError((PurchasesError)error);
  }
}
