/*
 * Casts the untyped result to CircleCommonSuccessModel and passes it with the held settings
 * activity to the static setting-updated handler, returning its result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;

import kotlin.jvm.functions.Function1;

public final class CircleSettingsSuccessFunction2 implements Function1 {
    public final CircleSettingsActivity activity;

    public CircleSettingsSuccessFunction2(CircleSettingsActivity circleSettingsActivity) {
        this.activity = circleSettingsActivity;
    }

    @Override
    public final Object invoke(Object model) {
        return CircleSettingsActivity.onSettingUpdated(this.activity, (CircleCommonSuccessModel) model);
    }
}
