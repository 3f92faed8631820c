package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.surprise.UnlockedSurprisesActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** Surprises: one left for the user that has unlocked is listed, opened as its push opens it. */
@RunWith(RobolectricTestRunner.class)
public class SurprisesTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void unlockedSurpriseIsListed() throws Exception {
        ScreenDriver d = Sys.driver("7900");
        d.launch(new Intent(ScreenDriver.app(), UnlockedSurprisesActivity.class).putExtra("IsOpenFromPush", "true"));
        assertTrue(d.texts().toString(), d.texts().contains("Test User left you a surprise"));
    }
}
