/*
 * Casts its argument to PurchasesError and returns the result of the inner list adapter's
 * onPurchasesError. Any other argument type throws ClassCastException.
 */
package com.milerex.tracker.android.explore.adapter;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class PurchasesErrorFunction implements Function1 {
   @Override
   public final Object invoke(Object error) {
      return RecyclerExploreInnerListAdapter.onPurchasesError((PurchasesError)error);
   }
}
