/*
 * Casts each value to CircleCommonSuccessModel and passes it, with the settings activity stored at
 * construction, to the notification-refreshed handler, returning that handler's result. A null
 * value passes the cast unchanged.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;

import kotlin.jvm.functions.Function1;

public final class CircleSettingsDataFunction implements Function1 {
    public final CircleSettingsActivity activity;

    public CircleSettingsDataFunction(CircleSettingsActivity circleSettingsActivity) {
        this.activity = circleSettingsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CircleSettingsActivity.onNotificationRefreshed(this.activity, (CircleCommonSuccessModel) obj);
    }
}
