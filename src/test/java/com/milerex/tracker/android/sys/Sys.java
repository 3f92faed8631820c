package com.milerex.tracker.android.sys;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.Prefs;
import java.io.File;
import java.util.List;

/** A logged-in user's driver on a device (notification permission), and the ways a user opens a screen: Home's menu, a link. */
final class Sys {
    static ScreenDriver driver(String userId) {
        new Prefs(ScreenDriver.app()).setUserToken(userId);
        ScreenDriver d = new ScreenDriver(new File("target/screens/sys"), 3);
        shadowOf(ScreenDriver.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return d;
    }

    /** The seeded user (Test User, 1000; Home is built for a user the stand-in knows), logged in for the full app, starts it from the launcher and comes to Home. */
    static ScreenDriver home() throws Exception {
        return home("1000");
    }

    /** A user the stand-in knows, logged in for the full app, from the launcher to Home. */
    static ScreenDriver home(String userId) throws Exception {
        return com.milerex.tracker.android.home.Phone.home(driver(userId), userId);
    }

    /** Opens Home's drawer menu, taps the item of that title and comes to the screen it opens. */
    static void menu(ScreenDriver d, String title) throws Exception {
        com.milerex.tracker.android.home.Phone.menu(d, title);
    }

    /** Opens a link of the app's scheme, as a tap on it in another app or a push does, and comes to the screen it routes to. */
    static void link(ScreenDriver d, String link) throws Exception {
        d.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        d.follow(1);
    }

    /** From Home's menu to a workshop's page: the workshops listed near a place, then the workshop of that title. */
    static void workshop(ScreenDriver d, String title) throws Exception {
        workshops(d);
        d.tap("text:" + title);
        d.follow(1);
    }

    /** From Home's menu to the workshops listed near a place: Courses, the Happiness Program, Register, a place searched (Pune). */
    static void workshops(ScreenDriver d) throws Exception {
        menu(d, "Courses");
        d.tap("text:Happiness Program");
        d.follow(1);
        d.tap("id:tvRegister");
        d.follow(1);
        d.tap("id:btnManualLocationEnable");
        d.follow(2); // the search screen, which opens the place search at once
        d.place("Pune@18.52,73.85");
        d.follow(1);
    }

    static List<Notification> notifications() {
        return shadowOf((NotificationManager) ScreenDriver.app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}
