/*
 * Click listener that passes its captured SettingActivity and the clicked view to
 * SettingActivity.onSettingActionThree on every click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingActivityClickFour implements View.OnClickListener {
   public final SettingActivity activity;

   public SettingActivityClickFour(SettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SettingActivity.onSettingActionThree(this.activity, view);
   }
}
