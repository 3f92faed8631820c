/*
 * Function1 that forwards a CircleCommonSuccessModel to CircleSettingsActivity.onSettingUpdated
 * for the held activity and returns the handler's result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;

import kotlin.jvm.functions.Function1;

public final class CircleSettingsCommonFunction implements Function1 {
    public final CircleSettingsActivity activity;

    public CircleSettingsCommonFunction(CircleSettingsActivity circleSettingsActivity) {
        this.activity = circleSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-null argument of any other type throws ClassCastException here.
        return CircleSettingsActivity.onSettingUpdated(this.activity, (CircleCommonSuccessModel) obj);
    }
}
