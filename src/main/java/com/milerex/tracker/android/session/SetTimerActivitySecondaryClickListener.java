/*
 * Passes a tap to SetTimerActivity.onBackClick, along with the activity captured at construction
 * and the tapped view.
 */
package com.milerex.tracker.android.session;

import android.view.View;

public final class SetTimerActivitySecondaryClickListener implements View.OnClickListener
{
   public final SetTimerActivity onBackClick;

   public SetTimerActivitySecondaryClickListener(SetTimerActivity activity) {
      this.onBackClick = activity;
   }

   @Override
   public final void onClick(View view) {
      SetTimerActivity.onBackClick(this.onBackClick, view);
   }
}
