/*
 * Turns NewMeFeedAdapter.onPurchasesError into a Kotlin one-argument function that casts its
 * argument to PurchasesError and returns that method's result.
 */
package com.milerex.tracker.android.feeds;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class NewMeFeedErrorFunction implements Function1 {
  @Override  // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    return NewMeFeedAdapter.onPurchasesError((PurchasesError) obj);
  }
}
