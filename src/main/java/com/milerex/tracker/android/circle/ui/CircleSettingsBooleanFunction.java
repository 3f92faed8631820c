/*
 * Bridges a Kotlin one-argument callback to CircleSettingsActivity.handleLoadingState, casting the
 * value to Boolean and passing the captured activity with it.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function1;

public final class CircleSettingsBooleanFunction implements Function1 {
    public final CircleSettingsActivity activity;

    public CircleSettingsBooleanFunction(CircleSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleSettingsActivity.handleLoadingState(activity, (Boolean) obj);
    }
}
