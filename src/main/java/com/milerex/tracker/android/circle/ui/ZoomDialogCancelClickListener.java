/*
 * Click listener holding only a Dialog; each click passes that dialog and the view to
 * onDialogCancelClick, with no activity involved.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.Dialog;
import android.view.View;

public final class ZoomDialogCancelClickListener implements View.OnClickListener {
   public final Dialog dialog;

   public ZoomDialogCancelClickListener(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      ZoomLiveEventCreateActivity.onDialogCancelClick(this.dialog, view);
   }
}
