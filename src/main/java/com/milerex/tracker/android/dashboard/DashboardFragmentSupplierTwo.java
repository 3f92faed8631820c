/*
 * Stateless supplier that returns the result of DashboardFragment.createFallbackState each time it
 * is invoked.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function0;

public final class DashboardFragmentSupplierTwo implements Function0 {
   @Override
   public final Object invoke() {
      return DashboardFragment.createFallbackState();
   }
}
