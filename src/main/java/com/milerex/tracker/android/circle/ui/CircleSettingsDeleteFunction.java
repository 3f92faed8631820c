/*
 * Forwards the success model, cast to CircleCommonSuccessModel, with the held settings activity to
 * the static circle-deleted handler and returns that handler's result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;

import kotlin.jvm.functions.Function1;

public final class CircleSettingsDeleteFunction implements Function1 {
    public final CircleSettingsActivity activity;

    public CircleSettingsDeleteFunction(CircleSettingsActivity circleSettingsActivity) {
        this.activity = circleSettingsActivity;
    }

    @Override
    public final Object invoke(Object model) {
        return CircleSettingsActivity.onCircleDeleted(this.activity, (CircleCommonSuccessModel) model);
    }
}
