/*
 * Stateless dialog button listener that forwards the dialog and the button index to
 * RoutineDetailsActivity.onCancelDialogClick.
 */
package com.milerex.tracker.android.routine;

import android.content.DialogInterface;

public final class RoutineDetailsDialogClickQ implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    RoutineDetailsActivity.onCancelDialogClick(dialog, which);
  }
}
