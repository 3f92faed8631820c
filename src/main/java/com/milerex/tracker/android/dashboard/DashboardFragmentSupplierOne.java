/*
 * Stateless supplier that returns the result of DashboardFragment.createDefaultState on each
 * invocation.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function0;

public final class DashboardFragmentSupplierOne implements Function0 {
   @Override
   public final Object invoke() {
      return DashboardFragment.createDefaultState();
   }
}
