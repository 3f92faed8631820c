/*
 * Turns a reminder set into a one-argument Kotlin function. It passes the set and each
 * ReminderModel to the static AddRoutineActivity.filterReminder and holds no activity.
 */
package com.milerex.tracker.android.routine;

import com.milerex.tracker.android.routine.model.RoutineMusicModel;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class AddRoutineReminderFilter implements Function1 {
  /**
   * Kept by reference, so changes made to the set show up in later calls.
   */
  public final Set reminders;

  public AddRoutineReminderFilter(Set reminders) {
    this.reminders = reminders;
  }

  @Override
  public final Object invoke(Object reminder) {
    return AddRoutineActivity.filterReminder(reminders, (RoutineMusicModel.Response.ReminderModel)reminder);
  }
}
