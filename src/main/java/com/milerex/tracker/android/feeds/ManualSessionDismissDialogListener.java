/*
 * Sends a dialog press to ManualSessionSubmissionActivity.onDismissDialogClick with only the
 * dialog and the which value; it captures no activity.
 */
package com.milerex.tracker.android.feeds;

import android.content.DialogInterface;

public final class ManualSessionDismissDialogListener implements DialogInterface.OnClickListener {
  @Override  // android.content.DialogInterface$OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    ManualSessionSubmissionActivity.onDismissDialogClick(dialogInterface, i);
  }
}
