/*
 * Callback that casts its argument to RoutineCoverModel and forwards it with the captured sheet to
 * CreateRoutineSheet.onCoverModelLoaded, returning that method's result.
 */
package com.milerex.tracker.android.routine.sheet;

import com.milerex.tracker.android.routine.model.RoutineCoverModel;

import kotlin.jvm.functions.Function1;

public final class CreateRoutineCoverFunction implements Function1 {
    public final CreateRoutineSheet sheet;

    public CreateRoutineCoverFunction(CreateRoutineSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object p1) {
        // A wrongly typed argument throws ClassCastException.
        return CreateRoutineSheet.onCoverModelLoaded(sheet, (RoutineCoverModel) p1);
    }
}
