/*
 * Maps a GestureEvent through expandedStreakStats and returns the outcome, capturing no state.
 */
package com.milerex.tracker.android.litehome;

import gesture.GestureEvent;

import kotlin.jvm.functions.Function1;

public final class LiteHomeStreakSummaryMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return LiteHomeScreenKt.expandedStreakStats((GestureEvent) obj);
    }
}
