/*
 * Click listener that hands the stored activity and the clicked view to
 * RoutineDetailsActivity.onCopyRoutineClick on every click.
 */
package com.milerex.tracker.android.routine;

import android.view.View;

public final class RoutineDetailsViewClickS implements View.OnClickListener {
  public final RoutineDetailsActivity activity;

  public RoutineDetailsViewClickS(RoutineDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    RoutineDetailsActivity.onCopyRoutineClick(activity, it);
  }
}
