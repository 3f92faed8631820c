/*
 * Click listener that captures a Dialog together with a ZoomLiveEventCreateActivity and, on each
 * click, passes the dialog, the activity and the view, in that order, to onDialogDismissClick.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.Dialog;
import android.view.View;

public final class ZoomDialogDismissClickListener implements View.OnClickListener {
   public final Dialog dialog;
   public final ZoomLiveEventCreateActivity activity;

   public ZoomDialogDismissClickListener(Dialog dialog, ZoomLiveEventCreateActivity activity) {
      this.dialog = dialog;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ZoomLiveEventCreateActivity.onDialogDismissClick(this.dialog, this.activity, view);
   }
}
