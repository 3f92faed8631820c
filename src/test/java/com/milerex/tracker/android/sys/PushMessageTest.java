package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import com.milerex.tracker.android.fcm.MessagingService;
import com.milerex.tracker.android.start.ScreenDriver;
import java.io.File;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** A push message received by MessagingService is shown as a notification whose tap opens the link it names. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void pushShowsNotificationAndItsTapOpensTheLink() throws Exception {
        ScreenDriver d = new ScreenDriver(new File("target/screens/sys"), 1);
        shadowOf(ScreenDriver.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Bundle data = new Bundle();
        data.putString("title", "Evening sit");
        data.putString("message", "Ten minutes before dinner");
        data.putString("type", "web");
        data.putString("content", "https://www.example/evening");
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        d.until(() -> !Sys.notifications().isEmpty());
        NotificationManager nm = (NotificationManager) ScreenDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Evening sit", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Ten minutes before dinner", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        n.contentIntent.send();
        Intent opened = shadowOf(ScreenDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.example/evening", opened.getDataString());
    }
}
