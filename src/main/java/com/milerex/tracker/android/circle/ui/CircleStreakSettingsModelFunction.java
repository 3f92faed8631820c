/*
 * Forwards each loaded CircleStreakSettingsModel, with the captured activity, to
 * CircleStreakSettingsActivity.onSettingsLoaded and returns its result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleStreakSettingsModel;

import kotlin.jvm.functions.Function1;

public final class CircleStreakSettingsModelFunction implements Function1 {
    public final CircleStreakSettingsActivity activity;

    public CircleStreakSettingsModelFunction(CircleStreakSettingsActivity circleStreakSettingsActivity) {
        this.activity = circleStreakSettingsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast accepts null, so a null model reaches onSettingsLoaded as is.
        return CircleStreakSettingsActivity.onSettingsLoaded(this.activity, (CircleStreakSettingsModel) obj);
    }
}
