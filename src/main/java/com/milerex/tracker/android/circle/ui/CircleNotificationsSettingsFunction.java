/*
 * Bridges a Kotlin one-argument callback to CircleNotificationsActivity.onCircleSettingsChanged,
 * casting the value to CircleSettingsModel. Other types throw ClassCastException, and null passes
 * the cast.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

import kotlin.jvm.functions.Function1;

public final class CircleNotificationsSettingsFunction implements Function1 {
    public final CircleNotificationsActivity activity;

    public CircleNotificationsSettingsFunction(CircleNotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleNotificationsActivity.onCircleSettingsChanged(activity, (CircleSettingsModel) obj);
    }
}
