/*
 * Click listener bound to one NotificationsPermissionActivity; every click passes the activity and
 * the clicked view, in that order, to the static NotificationsPermissionActivity.onClickTertiary.
 */
package com.milerex.tracker.android;

import android.view.View;

public final class NotificationsClickListenerC implements View.OnClickListener {
    public final NotificationsPermissionActivity activity;

    public NotificationsClickListenerC(NotificationsPermissionActivity notificationsPermissionActivity) {
        this.activity = notificationsPermissionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NotificationsPermissionActivity.onClickTertiary(activity, view);
    }
}
