/*
 * Click listener that passes the stored SendNudgeActivity and the clicked view to the static
 * onCloseClicked on each click.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class SendNudgeCancelClickListener implements View.OnClickListener {
   public final SendNudgeActivity activity;

   public SendNudgeCancelClickListener(SendNudgeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SendNudgeActivity.onCloseClicked(this.activity, view);
   }
}
