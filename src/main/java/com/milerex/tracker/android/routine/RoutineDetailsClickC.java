/*
 * Click listener that hands the stored activity and the clicked view to
 * RoutineDetailsActivity.onPlayClick on every click.
 */
package com.milerex.tracker.android.routine;

import android.view.View;

public final class RoutineDetailsClickC implements View.OnClickListener {
  public final RoutineDetailsActivity activity;

  public RoutineDetailsClickC(RoutineDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    RoutineDetailsActivity.onPlayClick(activity, it);
  }
}
