/*
 * Click listener that passes its captured SettingActivity and the clicked view to
 * SettingActivity.onSettingActionOne on every click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingActivityClickTwo implements View.OnClickListener {
   public final SettingActivity activity;

   public SettingActivityClickTwo(SettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SettingActivity.onSettingActionOne(this.activity, view);
   }
}
