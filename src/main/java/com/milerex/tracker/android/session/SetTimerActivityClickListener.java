/*
 * Passes a tap to SetTimerActivity.showSelectTimeDialog, along with the activity captured at
 * construction and the tapped view.
 */
package com.milerex.tracker.android.session;

import android.view.View;

public final class SetTimerActivityClickListener implements View.OnClickListener {
   public final SetTimerActivity onTimePickerPositive;

   public SetTimerActivityClickListener(SetTimerActivity activity) {
      this.onTimePickerPositive = activity;
   }

   @Override
   public final void onClick(View view) {
      SetTimerActivity.showSelectTimeDialog(this.onTimePickerPositive, view);
   }
}
