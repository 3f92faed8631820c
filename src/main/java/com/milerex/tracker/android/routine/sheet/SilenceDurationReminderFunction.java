/*
 * Callback that casts its argument to a ReminderModel and passes it, with the captured sheet, to
 * SilenceDurationSheet.replaceSelectedMusic, returning its result.
 */
package com.milerex.tracker.android.routine.sheet;

import com.milerex.tracker.android.routine.model.RoutineMusicModel;

import kotlin.jvm.functions.Function1;

public final class SilenceDurationReminderFunction implements Function1 {
    public final SilenceDurationSheet sheet;

    public SilenceDurationReminderFunction(SilenceDurationSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object p1) {
        // A wrongly typed argument throws ClassCastException before the sheet is touched.
        return SilenceDurationSheet.replaceSelectedMusic(sheet, (RoutineMusicModel.Response.ReminderModel) p1);
    }
}
