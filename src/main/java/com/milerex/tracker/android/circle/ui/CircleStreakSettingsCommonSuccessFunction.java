/*
 * Delivers a CircleCommonSuccessModel to CircleStreakSettingsActivity.onExcludeSuccess, paired
 * with the activity captured at construction; the argument type matches the include and reset
 * success functions, so only the target method tells them apart.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;

import kotlin.jvm.functions.Function1;

public final class CircleStreakSettingsCommonSuccessFunction implements Function1 {
    public final CircleStreakSettingsActivity activity;

    public CircleStreakSettingsCommonSuccessFunction(CircleStreakSettingsActivity circleStreakSettingsActivity) {
        this.activity = circleStreakSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleStreakSettingsActivity.onExcludeSuccess(this.activity, (CircleCommonSuccessModel) obj);
    }
}
