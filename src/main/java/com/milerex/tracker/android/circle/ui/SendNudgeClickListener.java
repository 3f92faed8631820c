/*
 * Click listener that passes the stored SendNudgeActivity and the clicked view to the static
 * onSendClicked on each click.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class SendNudgeClickListener implements View.OnClickListener {
   public final SendNudgeActivity activity;

   public SendNudgeClickListener(SendNudgeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SendNudgeActivity.onSendClicked(this.activity, view);
   }
}
