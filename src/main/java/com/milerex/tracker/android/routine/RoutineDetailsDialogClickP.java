/*
 * Dialog button listener that passes the stored activity, the dialog and the button index to
 * RoutineDetailsActivity.onDeleteRoutineConfirmed on every click.
 */
package com.milerex.tracker.android.routine;

import android.content.DialogInterface;

public final class RoutineDetailsDialogClickP implements DialogInterface.OnClickListener {
  public final RoutineDetailsActivity activity;

  public RoutineDetailsDialogClickP(RoutineDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    RoutineDetailsActivity.onDeleteRoutineConfirmed(activity, dialog, which);
  }
}
