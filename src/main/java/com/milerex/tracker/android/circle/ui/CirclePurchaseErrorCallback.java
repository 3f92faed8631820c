/*
 * Kotlin callback with no fields that casts its argument to PurchasesError and returns the result
 * of handlePurchaseError on it.
 */
package com.milerex.tracker.android.circle.ui;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class CirclePurchaseErrorCallback implements Function1 {
   public CirclePurchaseErrorCallback() {
   }

   @Override
   public final Object invoke(Object error) {
      return CircleIntroActivity.handlePurchaseError((PurchasesError)error);
   }
}
