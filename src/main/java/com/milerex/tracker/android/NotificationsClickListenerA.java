/*
 * Click listener bound to one NotificationsPermissionActivity; every click calls that activity's
 * instance method onNotifPermissionClick with the clicked view, while siblings B and C go through
 * static methods.
 */
package com.milerex.tracker.android;

import android.view.View;

public final class NotificationsClickListenerA implements View.OnClickListener {
    public final NotificationsPermissionActivity activity;

    public NotificationsClickListenerA(NotificationsPermissionActivity notificationsPermissionActivity) {
        this.activity = notificationsPermissionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.onNotifPermissionClick(view);
    }
}
