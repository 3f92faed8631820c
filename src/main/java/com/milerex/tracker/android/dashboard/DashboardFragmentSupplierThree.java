/*
 * Supplier bound to one fragment; each invocation calls DashboardFragment.createDashboardState for
 * it, so the value is produced at call time, not at construction.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function0;

public final class DashboardFragmentSupplierThree implements Function0 {
   public final DashboardFragment fragment;

   public DashboardFragmentSupplierThree(DashboardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return DashboardFragment.createDashboardState(this.fragment);
   }
}
