/*
 * Bridges a Kotlin one-argument callback to CircleSettingsActivity.handleSettingUpdated with the
 * captured activity, and returns that method's result from invoke.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;

import kotlin.jvm.functions.Function1;

public final class CircleSettingsCommonSuccessFunction implements Function1 {
    public final CircleSettingsActivity activity;

    public CircleSettingsCommonSuccessFunction(CircleSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value that is not a CircleCommonSuccessModel throws ClassCastException here, before
        // the handler runs.
        return CircleSettingsActivity.handleSettingUpdated(activity, (CircleCommonSuccessModel) obj);
    }
}
