/*
 * Click listener that passes its captured SettingActivity and the clicked view to
 * SettingActivity.onSettingActionFour on every click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingActivityClickFive implements View.OnClickListener {
   public final SettingActivity activity;

   public SettingActivityClickFive(SettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SettingActivity.onSettingActionFour(this.activity, view);
   }
}
