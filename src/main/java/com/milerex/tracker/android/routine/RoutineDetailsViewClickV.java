/*
 * Click listener that hands the stored activity and the clicked view to
 * RoutineDetailsActivity.onCustomizeRoutineClick on every click.
 */
package com.milerex.tracker.android.routine;

import android.view.View;

public final class RoutineDetailsViewClickV implements View.OnClickListener {
  public final RoutineDetailsActivity activity;

  public RoutineDetailsViewClickV(RoutineDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    RoutineDetailsActivity.onCustomizeRoutineClick(activity, it);
  }
}
