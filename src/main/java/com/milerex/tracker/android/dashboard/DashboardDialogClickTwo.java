/*
 * Dialog button listener that passes the captured fragment, the dialog and the which code to
 * DashboardFragment.onDialogDismissClick on every click.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

public final class DashboardDialogClickTwo implements DialogInterface.OnClickListener {
   public final DashboardFragment fragment;

   public DashboardDialogClickTwo(DashboardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      DashboardFragment.onDialogDismissClick(this.fragment, dialog, which);
   }
}
