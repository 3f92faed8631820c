/*
 * Supplies a value on demand by calling CircleStreakSettingsActivity.createViewModel with the
 * stored activity; each invoke makes a fresh call, so nothing is cached here.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function0;

public final class CircleStreakSettingsNoArgFunction implements Function0 {
    public final CircleStreakSettingsActivity activity;

    public CircleStreakSettingsNoArgFunction(CircleStreakSettingsActivity circleStreakSettingsActivity) {
        this.activity = circleStreakSettingsActivity;
    }

    @Override
    public final Object invoke() {
        return CircleStreakSettingsActivity.createViewModel(this.activity);
    }
}
