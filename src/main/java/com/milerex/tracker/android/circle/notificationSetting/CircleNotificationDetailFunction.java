/*
 * Function bound to a settings activity and a string captured at creation; each call passes both,
 * plus the incoming NotificationSettingDetail, to onNotificationToggled and returns that method's
 * result.
 */
package com.milerex.tracker.android.circle.notificationSetting;

import com.milerex.tracker.android.circle.notificationSetting.model.NotificationSettingDetail;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class CircleNotificationDetailFunction implements Function1 {
    public final /* synthetic */ CircleNotificationSettingActivity activity;
    /**
     * Fixed for the life of this object, so every toggle routed through one instance carries the
     * same string.
     */
    public final /* synthetic */ String value;

    public /* synthetic */ CircleNotificationDetailFunction(CircleNotificationSettingActivity circleNotificationSettingActivity, String str) {
        this.activity = circleNotificationSettingActivity;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CircleNotificationSettingActivity.onNotificationToggled(this.activity, this.value, (NotificationSettingDetail) obj);
    }
}
