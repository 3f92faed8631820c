/*
 * Kotlin callback bound to a fragment; it casts its argument to String and returns
 * DashboardLoadDataActions.mapLoadDataStringTwo for that fragment and text.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class LoadDataStringMapperTwo implements Function1 {
   public final DashboardFragment fragment;

   public LoadDataStringMapperTwo(DashboardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      String text = (String)value;
      return DashboardLoadDataActions.mapLoadDataStringTwo(this.fragment, text);
   }
}
