/*
 * Callback that casts its argument to CreateRoutineModel and forwards it with the captured sheet
 * to CreateRoutineSheet.onRoutineCreated, returning that method's result.
 */
package com.milerex.tracker.android.routine.sheet;

import com.milerex.tracker.android.routine.model.CreateRoutineModel;

import kotlin.jvm.functions.Function1;

public final class CreateRoutineModelFunction implements Function1 {
    public final CreateRoutineSheet sheet;

    public CreateRoutineModelFunction(CreateRoutineSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object p1) {
        // A wrongly typed argument throws ClassCastException.
        return CreateRoutineSheet.onRoutineCreated(sheet, (CreateRoutineModel) p1);
    }
}
