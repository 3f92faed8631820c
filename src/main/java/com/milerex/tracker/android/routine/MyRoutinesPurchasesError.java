/*
 * Stateless one-argument Kotlin function that casts each input to PurchasesError and returns the
 * result of MyRoutinesActivity.onPurchaseError.
 */
package com.milerex.tracker.android.routine;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class MyRoutinesPurchasesError implements Function1 {
  @Override
  public final Object invoke(Object error) {
    return MyRoutinesActivity.onPurchaseError((PurchasesError)error);
  }
}
