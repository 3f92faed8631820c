/*
 * Activity-result listener that forwards each result, as a boolean, to
 * NotificationsPermissionActivity.onPermissionResult for the stored activity.
 */
package com.milerex.tracker.android;

import result.ActivityResultListener;

public final class NotificationsPermissionResultListener implements ActivityResultListener {
    public final NotificationsPermissionActivity activity;

    @Override
    public final void onActivityResult(Object obj) {
        // The result is cast to Boolean and unboxed, so a null or non-Boolean result throws here.
        NotificationsPermissionActivity.onPermissionResult(this.activity, ((Boolean) obj).booleanValue());
    }

    public NotificationsPermissionResultListener(NotificationsPermissionActivity notificationsPermissionActivity) {
        this.activity = notificationsPermissionActivity;
    }
}
