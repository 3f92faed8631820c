/*
 * Adapts CircleNotificationSettingActivity.onLoadingChanged to a Kotlin one-argument function,
 * passing the stored activity and each Boolean received.
 */
package com.milerex.tracker.android.circle.notificationSetting;

import kotlin.jvm.functions.Function1;

public final class CircleNotificationSettingToggleConsumer implements Function1 {
    public final CircleNotificationSettingActivity activity;

    public CircleNotificationSettingToggleConsumer(CircleNotificationSettingActivity circleNotificationSettingActivity) {
        this.activity = circleNotificationSettingActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, while null passes through the cast.
        // The static method's return value is handed back unchanged.
        return CircleNotificationSettingActivity.onLoadingChanged(this.activity, (Boolean) obj);
    }
}
