package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.billing.ui.SubscriptionActivity;
import com.milerex.tracker.android.liveevent.ui.LiveEventActivity;
import com.milerex.tracker.android.livesession.ui.LiveVideoLandingActivity;
import com.milerex.tracker.android.livesession.ui.VideoSessionActivity;
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.Prefs;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.BackendStub;

/** Live events and live sessions, opened as the home menu opens them. */
@RunWith(RobolectricTestRunner.class)
public class LiveEventsTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    /** Home's menu opens the upcoming events (on the "Gurudev" tab). */
    private static ScreenDriver upcomingEvents() throws Exception {
        ScreenDriver d = Sys.home();
        Sys.menu(d, "Upcoming events");
        assertEquals(LiveEventActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("Sunday Satsang"));
        return d;
    }

    @Test
    public void registeringForAnUpcomingEventOffersItsCancel() throws Exception {
        ScreenDriver d = upcomingEvents();
        assertTrue(d.texts().toString(), d.texts().contains("Sunday Satsang"));
        // The rows carry no menu: nothing would open from it.
        android.view.ViewGroup rows = d.current.findViewById(R.id.recylerViewData);
        for (int i = 0; i < rows.getChildCount(); i++) assertFalse("a row's menu shows", rows.getChildAt(i).findViewById(R.id.menuIcon).isShown());
        d.tap("text:Register");
        d.until(() -> d.texts().contains("Cancel registration"));
        assertTrue(d.texts().toString(), d.texts().contains("Cancel registration"));
        d.tap("text:Cancel registration");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        d.until(() -> "Register".equals(((TextView) d.current.findViewById(R.id.liveMeditationButtonTxt)).getText().toString()));
        assertEquals("Register", ((TextView) d.current.findViewById(R.id.liveMeditationButtonTxt)).getText().toString());
    }

    @Test
    public void joiningADirectLiveEventOpensTheZoomMeeting() throws Exception {
        ScreenDriver d = upcomingEvents();
        d.tap("text:Join Now");
        Intent zoom = shadowOf(ScreenDriver.app()).getNextStartedActivity();
        assertEquals("com.sattva.zoom.ui.ZoomLiveActivity", zoom.getComponent().getClassName());
        assertEquals("81234567890", zoom.getStringExtra("MeetingId"));
        assertEquals("jwt-602", zoom.getStringExtra("JWTToken"));
    }

    @Test
    public void premiumEventStaysLockedForAnUnpaidUser() throws Exception {
        ScreenDriver d = upcomingEvents();
        // The members-only event is the list's last card: the user swipes up to it.
        androidx.recyclerview.widget.RecyclerView list = d.current.findViewById(R.id.recylerViewData);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        d.run(1);
        d.tap("text:Join Premium");
        Intent paywall = shadowOf(ScreenDriver.app()).getNextStartedActivity();
        assertEquals(RevenueCatSubscriptionActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals("premium", paywall.getStringExtra("entitlementId"));
        d.launch(paywall);
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(ScreenDriver.app()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new Prefs(ScreenDriver.app()).getPurchaseFlag());
    }

    @Test
    public void parkedZoomJoinKeepsItsNumberExtras() throws Exception {
        // A join parked for later (the screen was away) and then resumed starts with the extras it was given, of their types.
        android.os.Bundle extras = new android.os.Bundle();
        extras.putDouble("Lat", 12.0);
        extras.putLong("StartMillis", 5L);
        com.milerex.tracker.android.zoom.ZoomRestartGate.deferJoin(ScreenDriver.app(), "com.sattva.zoom.ui.ZoomLiveActivity", extras, null);
        assertTrue(com.milerex.tracker.android.zoom.ZoomRestartGate.resumePendingJoin(org.robolectric.Robolectric.setupActivity(android.app.Activity.class)));
        Intent zoom = shadowOf(ScreenDriver.app()).getNextStartedActivity();
        assertEquals(12.0, zoom.getDoubleExtra("Lat", -1), 0);
        assertEquals(5L, zoom.getLongExtra("StartMillis", -1));
    }

    @Test
    public void liveSessionJoinOpensItsVideo() throws Exception {
        ScreenDriver d = Sys.home();
        Sys.menu(d, "Live video");
        assertEquals(LiveVideoLandingActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("Full Moon Live"));
        assertTrue(d.texts().toString(), d.texts().contains("Full Moon Live"));
        d.tap("text:Join Now");
        Intent video = shadowOf(ScreenDriver.app()).getNextStartedActivity();
        assertEquals(VideoSessionActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("moonplayback701", video.getStringExtra("playbackid"));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = com.milerex.tracker.android.start.StartApp.BindsServices.class) // the system runs the session's service, as in the start command
    public void liveSessionVideoCountsItsTime() throws Exception {
        ScreenDriver d = Sys.home();
        Sys.menu(d, "Live video");
        d.until(() -> d.texts().contains("Full Moon Live"));
        d.tap("text:Join Now");
        d.follow(1);
        assertEquals(VideoSessionActivity.class, d.current.getClass());
        // The session's service counts the time watched, which the session's end sends.
        d.until(() -> new Prefs(ScreenDriver.app()).getTotalSecondsPlayed() > 0);
        assertTrue(((VideoSessionActivity) d.current).getMServiceBound());
        assertTrue(new Prefs(ScreenDriver.app()).getTotalSecondsPlayed() > 0);
        // Closed before the stream played anything, the session is dropped, and its service stops with the screen.
        d.tap("id:imgClose");
        d.returnIfFinished(); // the landing page shows again
        d.run(1);
        assertFalse(com.milerex.tracker.android.session.SessionRunningService.IsServiceRunning);
    }
}
