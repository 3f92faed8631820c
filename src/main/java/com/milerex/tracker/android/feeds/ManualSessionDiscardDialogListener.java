/*
 * Forwards a dialog press to ManualSessionSubmissionActivity.onDiscardDialogClick with the
 * captured activity, the dialog and the which value Android supplies, which is a button constant
 * or an item index.
 */
package com.milerex.tracker.android.feeds;

import android.content.DialogInterface;

public final class ManualSessionDiscardDialogListener implements DialogInterface.OnClickListener {
  public final ManualSessionSubmissionActivity activity;

  public ManualSessionDiscardDialogListener(ManualSessionSubmissionActivity activity) {
    this.activity = activity;
  }

  @Override  // android.content.DialogInterface$OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    ManualSessionSubmissionActivity.onDiscardDialogClick(this.activity, dialogInterface, i);
  }
}
