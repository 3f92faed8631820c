/*
 * No-argument factory returning CreateRoutineSheet.createViewModel(sheet); each invoke calls it
 * again, so caching is up to the caller.
 */
package com.milerex.tracker.android.routine.sheet;

import kotlin.jvm.functions.Function0;

public final class CreateRoutineSupplier implements Function0 {
    public final CreateRoutineSheet sheet;

    public CreateRoutineSupplier(CreateRoutineSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public Object invoke() {
        return CreateRoutineSheet.createViewModel(sheet);
    }
}
