/*
 * Click listener bound to one NotificationsPermissionActivity; every click passes the activity and
 * the clicked view, in that order, to the static NotificationsPermissionActivity.onClickSecondary.
 */
package com.milerex.tracker.android;

import android.view.View;

public final class NotificationsClickListenerB implements View.OnClickListener {
    public final NotificationsPermissionActivity activity;

    public NotificationsClickListenerB(NotificationsPermissionActivity notificationsPermissionActivity) {
        this.activity = notificationsPermissionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NotificationsPermissionActivity.onClickSecondary(activity, view);
    }
}
