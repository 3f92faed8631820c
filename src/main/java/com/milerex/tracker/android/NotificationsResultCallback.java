/*
 * Result callback bound to one NotificationsPermissionActivity; it casts the Object result to
 * Boolean and passes it with the activity to NotificationsPermissionActivity.onPermissionResult.
 */
package com.milerex.tracker.android;

public final class NotificationsResultCallback implements j.a_2 {
    public final NotificationsPermissionActivity activity;

    public NotificationsResultCallback(NotificationsPermissionActivity notificationsPermissionActivity) {
        this.activity = notificationsPermissionActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // A null result passes through the cast, but any non-Boolean result throws
        // ClassCastException here.
        NotificationsPermissionActivity.onPermissionResult(activity, (Boolean) obj);
    }
}
