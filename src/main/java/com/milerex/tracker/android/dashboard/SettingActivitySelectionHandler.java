/*
 * Kotlin callback bound to one SettingActivity; it casts its argument to Boolean and returns
 * SettingActivity.onSettingToggle for that activity and value.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class SettingActivitySelectionHandler implements Function1 {
   public final SettingActivity activity;

   public SettingActivitySelectionHandler(SettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Boolean selected = (Boolean)value;
      return SettingActivity.onSettingToggle(this.activity, selected);
   }
}
