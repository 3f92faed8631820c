/*
 * Click listener that hands the stored activity and the clicked view to
 * AddRoutineActivity.onSaveClick on every click.
 */
package com.milerex.tracker.android.routine;

import android.view.View;

public final class AddRoutineViewClickZ implements View.OnClickListener {
  public final AddRoutineActivity activity;

  public AddRoutineViewClickZ(AddRoutineActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    AddRoutineActivity.onSaveClick(activity, it);
  }
}
