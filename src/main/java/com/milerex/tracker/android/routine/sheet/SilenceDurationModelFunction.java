/*
 * Stateless callback that casts its argument to RoutineMusicModel and returns
 * SilenceDurationSheet.noopMusicObserver's result; it holds no sheet, so one instance can serve
 * any sheet.
 */
package com.milerex.tracker.android.routine.sheet;

import com.milerex.tracker.android.routine.model.RoutineMusicModel;

import kotlin.jvm.functions.Function1;

public final class SilenceDurationModelFunction implements Function1 {
    @Override
    public Object invoke(Object p1) {
        return SilenceDurationSheet.noopMusicObserver((RoutineMusicModel) p1);
    }
}
