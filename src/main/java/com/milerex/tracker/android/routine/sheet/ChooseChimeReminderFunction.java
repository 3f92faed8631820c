/*
 * Callback that casts its argument to a ReminderModel and hands it, with the captured sheet, to
 * ChooseChimeSheet.onSelectedItemChanged, returning its result.
 */
package com.milerex.tracker.android.routine.sheet;

import com.milerex.tracker.android.routine.model.RoutineMusicModel;

import kotlin.jvm.functions.Function1;

public final class ChooseChimeReminderFunction implements Function1 {
    public final ChooseChimeSheet sheet;

    public ChooseChimeReminderFunction(ChooseChimeSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object p1) {
        // A wrongly typed argument throws ClassCastException here.
        return ChooseChimeSheet.onSelectedItemChanged(sheet, (RoutineMusicModel.Response.ReminderModel) p1);
    }
}
