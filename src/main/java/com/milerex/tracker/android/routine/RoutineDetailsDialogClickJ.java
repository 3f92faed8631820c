/*
 * Stateless dialog button listener that forwards the dialog and the button index to
 * RoutineDetailsActivity.onCancelDeleteItemClick.
 */
package com.milerex.tracker.android.routine;

import android.content.DialogInterface;

public final class RoutineDetailsDialogClickJ implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    RoutineDetailsActivity.onCancelDeleteItemClick(dialog, which);
  }
}
