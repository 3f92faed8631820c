/*
 * Stateless Kotlin callback that casts its argument to a PurchasesError and returns
 * DashboardLoadDataActions.mapLoadDataErrorOne for it.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class LoadDataErrorMapperOne implements Function1 {
   @Override
   public final Object invoke(Object value) {
      PurchasesError error = (PurchasesError)value;
      return DashboardLoadDataActions.mapLoadDataErrorOne(error);
   }
}
