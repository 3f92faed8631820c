/*
 * Binds an AddRoutineActivity to a one-argument Kotlin function that forwards each chosen
 * ReminderModel to AddRoutineActivity.onReminderSelected.
 */
package com.milerex.tracker.android.routine;

import com.milerex.tracker.android.routine.model.RoutineMusicModel;

import kotlin.jvm.functions.Function1;

public final class AddRoutineReminderFunction implements Function1 {
  public final AddRoutineActivity activity;

  public AddRoutineReminderFunction(AddRoutineActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object reminder) {
    // The argument is cast to RoutineMusicModel.Response.ReminderModel. The handler's result is
    // returned as it is.
    return AddRoutineActivity.onReminderSelected(activity, (RoutineMusicModel.Response.ReminderModel)reminder);
  }
}
