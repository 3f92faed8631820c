/*
 * Stateless mapper that casts its argument to RoutineMusicModel and returns the result of
 * SilenceDurationSheet.onMusicListUpdated for it.
 */
package com.milerex.tracker.android.routine.sheet;

import com.milerex.tracker.android.routine.model.RoutineMusicModel;

import kotlin.jvm.functions.Function1;

public final class SilenceDurationMusicMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SilenceDurationSheet.onMusicListUpdated((RoutineMusicModel) obj);
    }
}
