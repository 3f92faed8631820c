package com.milerex.tracker.android.rest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import com.milerex.tracker.android.ParseDeepLinkActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.Prefs;
import java.io.File;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** A sattva:// link opens ParseDeepLinkActivity, which routes by the link's host. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    private static Intent open(String link) throws Exception {
        ScreenDriver d = new ScreenDriver(new File("target/screens/rest"), 3);
        d.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        assertEquals(ParseDeepLinkActivity.class, d.current.getClass());
        d.until(() -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        return shadowOf(ScreenDriver.app()).getNextStartedActivity();
    }

    @Test
    public void playlistLinkOpensThePlaylist() throws Exception {
        new Prefs(ScreenDriver.app()).setUserToken("42");
        Intent next = open("sattva://playlistDetail?id=7");
        assertEquals("com.milerex.tracker.android.playlist.PlaylistDetailActivity", next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("PlaylistId"));
    }

    @Test
    public void challengeLinkOpensTheJourneyTheBackendNames() throws Exception {
        new Prefs(ScreenDriver.app()).setUserToken("42");
        Intent next = open("sattva://challengeDetail?id=21");
        assertEquals("com.milerex.tracker.android.challenge.JoinChallengeActivity", next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("Id"));
        assertEquals("21 Days of Calm", next.getStringExtra("Title"));
    }

    @Test
    public void breathLinkOpensBreathPractice() throws Exception {
        new Prefs(ScreenDriver.app()).setUserToken("42");
        Intent next = open("sattva://breath");
        assertEquals("com.milerex.tracker.android.mudras.BreathPracticeActivity", next.getComponent().getClassName());
    }

    @Test
    public void linkWithoutSessionGoesToSignup() throws Exception {
        new Prefs(ScreenDriver.app()).setUserToken("");
        Intent next = open("sattva://stats");
        assertEquals("com.milerex.tracker.android.signup.ui.SignupActivity", next.getComponent().getClassName());
    }
}
