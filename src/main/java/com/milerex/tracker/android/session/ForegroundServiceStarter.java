/*
 * Wraps the three-argument Service.startForeground overload, which the platform offers from API
 * level 29, so callers must give a foreground service type.
 */
package com.milerex.tracker.android.session;

import android.app.Notification;

public final class ForegroundServiceStarter {
    public static void startForegroundCompat(SessionRunningService sessionRunningService, int notificationId, Notification notification, int foregroundServiceType) {
        sessionRunningService.startForeground(notificationId, notification, foregroundServiceType);
    }
}
