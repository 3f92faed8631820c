/*
 * Dialog button listener bound to one activity and one routine detail. Every click passes both,
 * with the dialog and the button index, to MyRoutinesActivity.onDeleteConfirmed.
 */
package com.milerex.tracker.android.routine;

import android.content.DialogInterface;

import com.milerex.tracker.android.routine.model.MyRoutinesListModel;

public final class MyRoutinesDialogClick implements DialogInterface.OnClickListener {
  public final MyRoutinesActivity activity;

  /**
   * Captured at construction, so each click acts on this same detail.
   */
  public final MyRoutinesListModel.Response.Detail detail;

  public MyRoutinesDialogClick(MyRoutinesActivity activity, MyRoutinesListModel.Response.Detail detail) {
    this.activity = activity;
    this.detail = detail;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    MyRoutinesActivity.onDeleteConfirmed(activity, detail, dialog, which);
  }
}
