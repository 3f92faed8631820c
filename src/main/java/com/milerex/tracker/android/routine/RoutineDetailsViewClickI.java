/*
 * Click listener that hands the stored activity and the clicked view to
 * RoutineDetailsActivity.onAddToRoutineClick on every click.
 */
package com.milerex.tracker.android.routine;

import android.view.View;

public final class RoutineDetailsViewClickI implements View.OnClickListener {
  public final RoutineDetailsActivity activity;

  public RoutineDetailsViewClickI(RoutineDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    RoutineDetailsActivity.onAddToRoutineClick(activity, it);
  }
}
