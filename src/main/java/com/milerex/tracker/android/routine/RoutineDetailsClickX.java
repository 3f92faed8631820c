/*
 * Click listener that hands the stored activity and the clicked view to
 * RoutineDetailsActivity.onMoreMenuClick on every click.
 */
package com.milerex.tracker.android.routine;

import android.view.View;

public final class RoutineDetailsClickX implements View.OnClickListener {
  public final RoutineDetailsActivity activity;

  public RoutineDetailsClickX(RoutineDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    RoutineDetailsActivity.onMoreMenuClick(activity, it);
  }
}
