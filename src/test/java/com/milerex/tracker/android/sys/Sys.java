package com.milerex.tracker.android.sys;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.Prefs;
import java.io.File;
import com.squareup.picasso.PicassoProvider;
import java.util.List;
import org.robolectric.Robolectric;

/** A logged-in user's driver on a device: notification permission, and Picasso's provider as at process start. */
final class Sys {
    static ScreenDriver driver(String userId) {
        new Prefs(ScreenDriver.app()).setUserToken(userId);
        ScreenDriver d = new ScreenDriver(new File("target/screens/sys"), 3);
        shadowOf(ScreenDriver.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A device's process start creates the manifest's providers; Robolectric leaves Picasso's to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
        return d;
    }

    static List<Notification> notifications() {
        return shadowOf((NotificationManager) ScreenDriver.app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}
