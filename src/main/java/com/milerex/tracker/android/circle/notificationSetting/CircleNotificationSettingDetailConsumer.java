/*
 * Adapts CircleNotificationSettingActivity.onToggleNotification to a Kotlin one-argument function,
 * pairing each NotificationSettingDetail it receives with the activity and a string fixed at
 * construction.
 */
package com.milerex.tracker.android.circle.notificationSetting;

import com.milerex.tracker.android.circle.notificationSetting.model.NotificationSettingDetail;

import kotlin.jvm.functions.Function1;

public final class CircleNotificationSettingDetailConsumer implements Function1 {
    public final CircleNotificationSettingActivity activity;
    public final String value;

    public CircleNotificationSettingDetailConsumer(CircleNotificationSettingActivity circleNotificationSettingActivity, String str) {
        this.activity = circleNotificationSettingActivity;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every invocation passes the same stored string, and only the detail argument changes
        // between calls. An argument of any other type fails the cast.
        return CircleNotificationSettingActivity.onToggleNotification(this.activity, this.value, (NotificationSettingDetail) obj);
    }
}
