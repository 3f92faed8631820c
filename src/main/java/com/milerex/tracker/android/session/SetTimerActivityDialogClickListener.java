/*
 * A dialog button handler that passes the captured activity, the dialog and the pressed button
 * code to SetTimerActivity.openLocationSettings.
 */
package com.milerex.tracker.android.session;

import android.content.DialogInterface;

public final class SetTimerActivityDialogClickListener implements DialogInterface.OnClickListener
{
   public final SetTimerActivity openLocationSettings;

   public SetTimerActivityDialogClickListener(SetTimerActivity activity) {
      this.openLocationSettings = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      SetTimerActivity.openLocationSettings(this.openLocationSettings, dialog, which);
   }
}
