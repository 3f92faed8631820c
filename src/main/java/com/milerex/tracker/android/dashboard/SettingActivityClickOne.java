/*
 * Click listener that passes its captured SettingActivity and the clicked view to
 * SettingActivity.onSettingItemClick on every click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingActivityClickOne implements View.OnClickListener {
   public final SettingActivity activity;

   public SettingActivityClickOne(SettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SettingActivity.onSettingItemClick(this.activity, view);
   }
}
