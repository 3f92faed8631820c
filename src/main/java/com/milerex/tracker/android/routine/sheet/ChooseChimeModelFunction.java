/*
 * Callback that casts its argument to RoutineMusicModel and passes it with the captured sheet to
 * ChooseChimeSheet.onRoutineMusicLoaded, returning that method's result.
 */
package com.milerex.tracker.android.routine.sheet;

import com.milerex.tracker.android.routine.model.RoutineMusicModel;

import kotlin.jvm.functions.Function1;

public final class ChooseChimeModelFunction implements Function1 {
    public final ChooseChimeSheet sheet;

    public ChooseChimeModelFunction(ChooseChimeSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object p1) {
        // Any other argument type throws ClassCastException before the sheet is reached.
        return ChooseChimeSheet.onRoutineMusicLoaded(sheet, (RoutineMusicModel) p1);
    }
}
