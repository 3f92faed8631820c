/*
 * Stateless one-argument Kotlin function that casts its input to PurchasesError and returns the
 * result of RoutineDetailsActivity.logCopyPurchaseError.
 */
package com.milerex.tracker.android.routine;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class RoutineDetailsPurchasesErrorN implements Function1 {
  @Override
  public final Object invoke(Object error) {
    return RoutineDetailsActivity.logCopyPurchaseError((PurchasesError)error);
  }
}
