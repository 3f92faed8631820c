/*
 * View click listener tied to one fragment and one AlertDialog, forwarding each click and the
 * clicked view to DashboardFragment.onAlertButtonClick so the handler knows which dialog raised
 * it.
 */
package com.milerex.tracker.android.dashboard;

import android.app.AlertDialog;
import android.view.View;

public final class DashboardDialogClickThree implements View.OnClickListener {
   public final DashboardFragment fragment;
   public final AlertDialog dialog;

   public DashboardDialogClickThree(DashboardFragment fragment, AlertDialog dialog) {
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      DashboardFragment.onAlertButtonClick(this.fragment, this.dialog, view);
   }
}
