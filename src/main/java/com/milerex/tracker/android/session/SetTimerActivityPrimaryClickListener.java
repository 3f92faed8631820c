/*
 * Passes a tap to SetTimerActivity.onStartSessionClick, along with the activity captured at
 * construction and the tapped view.
 */
package com.milerex.tracker.android.session;

import android.view.View;

public final class SetTimerActivityPrimaryClickListener implements View.OnClickListener
{
   public final SetTimerActivity onStartSessionClick;

   public SetTimerActivityPrimaryClickListener(SetTimerActivity activity) {
      this.onStartSessionClick = activity;
   }

   @Override
   public final void onClick(View view) {
      SetTimerActivity.onStartSessionClick(this.onStartSessionClick, view);
   }
}
