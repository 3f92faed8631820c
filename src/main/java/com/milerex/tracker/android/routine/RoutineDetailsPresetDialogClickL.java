/*
 * Dialog button listener bound to one activity and one PresetJsonModel. Each click passes both,
 * with the dialog and the button index, to RoutineDetailsActivity.onDeleteItemConfirmed.
 */
package com.milerex.tracker.android.routine;

import android.content.DialogInterface;

import com.milerex.tracker.android.routine.model.RoutineDetailsModel;

public final class RoutineDetailsPresetDialogClickL implements DialogInterface.OnClickListener {
  public final RoutineDetailsActivity activity;

  /**
   * Fixed at construction, so every click refers to this same preset, even if the screen's data
   * changes afterwards.
   */
  public final RoutineDetailsModel.Response.User.PresetJsonModel model;

  public RoutineDetailsPresetDialogClickL(RoutineDetailsActivity activity, RoutineDetailsModel.Response.User.PresetJsonModel model) {
    this.activity = activity;
    this.model = model;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    RoutineDetailsActivity.onDeleteItemConfirmed(activity, model, dialog, which);
  }
}
