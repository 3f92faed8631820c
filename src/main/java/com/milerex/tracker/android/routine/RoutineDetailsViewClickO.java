/*
 * Click listener that hands the stored activity and the clicked view to
 * RoutineDetailsActivity.onBackClick on every click.
 */
package com.milerex.tracker.android.routine;

import android.view.View;

public final class RoutineDetailsViewClickO implements View.OnClickListener {
  public final RoutineDetailsActivity activity;

  public RoutineDetailsViewClickO(RoutineDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    RoutineDetailsActivity.onBackClick(activity, it);
  }
}
