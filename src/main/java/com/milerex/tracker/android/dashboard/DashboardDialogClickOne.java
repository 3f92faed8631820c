/*
 * Dialog button listener that forwards the dialog and the clicked button's which code, along with
 * the captured fragment, to DashboardFragment.onOptionDialogClick.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

public final class DashboardDialogClickOne implements DialogInterface.OnClickListener {
   public final DashboardFragment fragment;

   public DashboardDialogClickOne(DashboardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      DashboardFragment.onOptionDialogClick(this.fragment, dialog, which);
   }
}
