/*
 * Stateless Kotlin callback that casts its argument to a PurchasesError and returns
 * FeedExploreAdapter.onOfflineEntitlementError for it.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class FeedExploreErrorMapper implements Function1 {
   @Override
   public final Object invoke(Object value) {
      PurchasesError error = (PurchasesError)value;
      return FeedExploreAdapter.onOfflineEntitlementError(error);
   }
}
