/*
 * Hands each CircleCommonSuccessModel it is given to CircleStreakSettingsActivity.onIncludeSuccess
 * with the stored activity; it has the same shape as the exclude and reset success functions but
 * targets a different static method.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;

import kotlin.jvm.functions.Function1;

public final class CircleStreakSettingsCommonSuccessAction implements Function1 {
    public final CircleStreakSettingsActivity activity;

    public CircleStreakSettingsCommonSuccessAction(CircleStreakSettingsActivity circleStreakSettingsActivity) {
        this.activity = circleStreakSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleStreakSettingsActivity.onIncludeSuccess(this.activity, (CircleCommonSuccessModel) obj);
    }
}
