package com.milerex.tracker.android.sys;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.Prefs;
import java.io.File;
import java.util.List;

/** A logged-in user's driver on a device: notification permission. */
final class Sys {
    static ScreenDriver driver(String userId) {
        new Prefs(ScreenDriver.app()).setUserToken(userId);
        ScreenDriver d = new ScreenDriver(new File("target/screens/sys"), 3);
        shadowOf(ScreenDriver.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return d;
    }

    static List<Notification> notifications() {
        return shadowOf((NotificationManager) ScreenDriver.app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}
