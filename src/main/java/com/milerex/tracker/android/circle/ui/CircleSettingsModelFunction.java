/*
 * Casts the untyped argument to CircleSettingsModel and hands it with the held settings activity
 * to the static settings-response handler, returning that handler's result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

import kotlin.jvm.functions.Function1;

public final class CircleSettingsModelFunction implements Function1 {
    public final CircleSettingsActivity activity;

    public CircleSettingsModelFunction(CircleSettingsActivity circleSettingsActivity) {
        this.activity = circleSettingsActivity;
    }

    @Override
    public final Object invoke(Object model) {
        return CircleSettingsActivity.onSettingsResponse(this.activity, (CircleSettingsModel) model);
    }
}
