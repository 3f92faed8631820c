/*
 * Adapts CircleNotificationSettingActivity.submitNotificationList to a Kotlin one-argument
 * function, passing each received List together with the activity held here.
 */
package com.milerex.tracker.android.circle.notificationSetting;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CircleNotificationSettingListConsumer implements Function1 {
    public final CircleNotificationSettingActivity activity;

    public CircleNotificationSettingListConsumer(CircleNotificationSettingActivity circleNotificationSettingActivity) {
        this.activity = circleNotificationSettingActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast is to a raw List, so the element types are unchecked, and the static call's
        // result becomes the return value.
        return CircleNotificationSettingActivity.submitNotificationList(this.activity, (List) obj);
    }
}
