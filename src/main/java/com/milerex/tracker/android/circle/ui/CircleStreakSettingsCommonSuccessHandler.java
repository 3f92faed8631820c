/*
 * Passes a CircleCommonSuccessModel, with the stored activity, to
 * CircleStreakSettingsActivity.onResetSuccess and returns that method's result; only the called
 * method distinguishes it from the include and exclude success functions.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;

import kotlin.jvm.functions.Function1;

public final class CircleStreakSettingsCommonSuccessHandler implements Function1 {
    public final CircleStreakSettingsActivity activity;

    public CircleStreakSettingsCommonSuccessHandler(CircleStreakSettingsActivity circleStreakSettingsActivity) {
        this.activity = circleStreakSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleStreakSettingsActivity.onResetSuccess(this.activity, (CircleCommonSuccessModel) obj);
    }
}
