/*
 * Click listener that passes its captured SettingActivity and the clicked view to
 * SettingActivity.onSettingActionTwo on every click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingActivityClickThree implements View.OnClickListener {
   public final SettingActivity activity;

   public SettingActivityClickThree(SettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SettingActivity.onSettingActionTwo(this.activity, view);
   }
}
