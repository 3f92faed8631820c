/*
 * View click listener that holds a dialog and the activity. Each click passes both, plus the
 * clicked view, to RoutineDetailsActivity.onDeleteRoutineClick.
 */
package com.milerex.tracker.android.routine;

import android.view.View;

public final class RoutineDetailsDialogClickD implements View.OnClickListener {
  /**
   * Passed to the handler ahead of the activity on every click.
   */
  public final androidx.appcompat.app.c dialog;

  public final RoutineDetailsActivity activity;

  public RoutineDetailsDialogClickD(androidx.appcompat.app.c dialog, RoutineDetailsActivity activity) {
    this.dialog = dialog;
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    RoutineDetailsActivity.onDeleteRoutineClick(dialog, activity, it);
  }
}
