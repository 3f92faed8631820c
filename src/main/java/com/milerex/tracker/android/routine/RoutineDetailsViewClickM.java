/*
 * Click listener that hands the stored activity and the clicked view to
 * RoutineDetailsActivity.onSaveRoutineClick on every click.
 */
package com.milerex.tracker.android.routine;

import android.view.View;

public final class RoutineDetailsViewClickM implements View.OnClickListener {
  public final RoutineDetailsActivity activity;

  public RoutineDetailsViewClickM(RoutineDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    RoutineDetailsActivity.onSaveRoutineClick(activity, it);
  }
}
