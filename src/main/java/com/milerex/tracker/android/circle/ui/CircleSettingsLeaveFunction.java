/*
 * Casts the untyped result to CircleCommonSuccessModel and passes it with the held settings
 * activity to the static circle-left handler, returning that handler's result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;

import kotlin.jvm.functions.Function1;

public final class CircleSettingsLeaveFunction implements Function1 {
    public final CircleSettingsActivity activity;

    public CircleSettingsLeaveFunction(CircleSettingsActivity circleSettingsActivity) {
        this.activity = circleSettingsActivity;
    }

    @Override
    public final Object invoke(Object model) {
        return CircleSettingsActivity.onCircleLeft(this.activity, (CircleCommonSuccessModel) model);
    }
}
