package com.milerex.tracker.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.milerex.tracker.android.litehome.LiteDashboardActivity;
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** The lite home, reached from the launcher, loads its tabs and shows the user's data from the backend. */
@RunWith(RobolectricTestRunner.class)
public class LiteHomeTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void liteHomeShowsUsersData() throws Exception {
        ScreenDriver d = Phone.driver("1001", "N");
        d.launch(ScreenDriver.launcher());
        d.follow(1);
        assertEquals(LiteDashboardActivity.class, d.current.getClass());
        assertTrue(d.texts().toString(), d.texts().contains("Hello, Lite User"));
        // Start meditation finds the track's audio on the media host and starts the session.
        d.tap("text:Start meditation");
        d.until(() -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        assertEquals(MediaPlayerSessionInProgressActivity.class.getName(), shadowOf(ScreenDriver.app()).getNextStartedActivity().getComponent().getClassName());
        d.tap("text:Profile");
        d.show();
        assertTrue(d.texts().toString(), d.texts().contains("lite.user@mail.example"));
    }
}
