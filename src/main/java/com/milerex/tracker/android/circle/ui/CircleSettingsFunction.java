/*
 * Each invocation calls the settings activity's static refresh handler for the activity captured
 * at construction and returns what that handler returns.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function0;

public final class CircleSettingsFunction implements Function0 {
    public final CircleSettingsActivity activity;

    public CircleSettingsFunction(CircleSettingsActivity circleSettingsActivity) {
        this.activity = circleSettingsActivity;
    }

    @Override
    public final Object invoke() {
        return CircleSettingsActivity.onSettingsRefresh(this.activity);
    }
}
