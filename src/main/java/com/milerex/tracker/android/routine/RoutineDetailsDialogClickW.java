/*
 * View click listener that holds a dialog and the activity. Each click passes both, plus the
 * clicked view, to RoutineDetailsActivity.onShareRoutineClick.
 */
package com.milerex.tracker.android.routine;

import android.view.View;

public final class RoutineDetailsDialogClickW implements View.OnClickListener {
  /**
   * Passed to the handler ahead of the activity.
   */
  public final androidx.appcompat.app.c dialog;

  public final RoutineDetailsActivity activity;

  public RoutineDetailsDialogClickW(androidx.appcompat.app.c dialog, RoutineDetailsActivity activity) {
    this.dialog = dialog;
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    RoutineDetailsActivity.onShareRoutineClick(dialog, activity, it);
  }
}
