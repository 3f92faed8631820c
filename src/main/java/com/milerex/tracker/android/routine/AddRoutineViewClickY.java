/*
 * Click listener that hands the stored activity and the clicked view to
 * AddRoutineActivity.onCancelClick on every click.
 */
package com.milerex.tracker.android.routine;

import android.view.View;

public final class AddRoutineViewClickY implements View.OnClickListener {
  public final AddRoutineActivity activity;

  public AddRoutineViewClickY(AddRoutineActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    AddRoutineActivity.onCancelClick(activity, it);
  }
}
