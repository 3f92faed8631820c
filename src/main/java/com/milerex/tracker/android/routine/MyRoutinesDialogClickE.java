/*
 * Stateless dialog button listener that forwards the dialog and the button index to
 * MyRoutinesActivity.onDeleteCancelled.
 */
package com.milerex.tracker.android.routine;

import android.content.DialogInterface;

public final class MyRoutinesDialogClickE implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    MyRoutinesActivity.onDeleteCancelled(dialog, which);
  }
}
