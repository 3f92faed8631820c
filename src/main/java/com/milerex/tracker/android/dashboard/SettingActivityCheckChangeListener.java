/*
 * Checked-change listener bound to one SettingActivity; each toggle passes the activity, the
 * CompoundButton and its new checked state to SettingActivity.onSettingCheckChanged.
 */
package com.milerex.tracker.android.dashboard;

import android.widget.CompoundButton;

public final class SettingActivityCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final SettingActivity activity;

   public SettingActivityCheckChangeListener(SettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      SettingActivity.onSettingCheckChanged(this.activity, button, isChecked);
   }
}
