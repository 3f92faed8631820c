/*
 * Kotlin callback bound to a fragment; it casts its argument to String and returns
 * DashboardLoadDataActions.mapLoadDataStringOne for that fragment and text.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class LoadDataStringMapperOne implements Function1 {
   public final DashboardFragment fragment;

   public LoadDataStringMapperOne(DashboardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      String text = (String)value;
      return DashboardLoadDataActions.mapLoadDataStringOne(this.fragment, text);
   }
}
