/*
 * Forwards a captured item list and changed value to ActiveChallengeScreenKt.invokeAttendanceRail,
 * followed by the Composer and the unboxed int given on each call.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Lambda-wrapper composable invoking [invokeAttendanceRail]. */
public final class ActiveChallengeListLambda implements Function2 {
    /**
     * Raw List; the element type is not checked here.
     */
    public final List items;
    public final int changed;

    public ActiveChallengeListLambda(List items, int changed) {
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p12, Object p2) {
        return ActiveChallengeScreenKt.invokeAttendanceRail(this.items, this.changed, (Composer) p12, ((Integer) p2).intValue());
    }
}
