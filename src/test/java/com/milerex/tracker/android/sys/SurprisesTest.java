package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.surprise.UnlockedSurprisesActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** Surprises: one left for the user that has unlocked is listed, opened by the app's link, as its push opens it. */
@RunWith(RobolectricTestRunner.class)
public class SurprisesTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void unlockedSurpriseIsListed() throws Exception {
        ScreenDriver d = Sys.driver("7900");
        Sys.link(d, "sattva://surpriseDetail");
        assertEquals(UnlockedSurprisesActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("Test User left you a surprise")); // the list comes from the server
        assertTrue(d.texts().toString(), d.texts().contains("Test User left you a surprise"));
    }
}
