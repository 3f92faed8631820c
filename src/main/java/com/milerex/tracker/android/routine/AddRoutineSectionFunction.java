/*
 * Binds an AddRoutineActivity to a one-argument Kotlin function that passes each
 * AddRoutineSectionModel to AddRoutineActivity.onSectionLoaded.
 */
package com.milerex.tracker.android.routine;

import com.milerex.tracker.android.routine.model.AddRoutineSectionModel;

import kotlin.jvm.functions.Function1;

public final class AddRoutineSectionFunction implements Function1 {
  public final AddRoutineActivity activity;

  public AddRoutineSectionFunction(AddRoutineActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object section) {
    // An argument of the wrong type throws ClassCastException, and null passes through the cast.
    return AddRoutineActivity.onSectionLoaded(activity, (AddRoutineSectionModel)section);
  }
}
