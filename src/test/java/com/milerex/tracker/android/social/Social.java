package com.milerex.tracker.android.social;

import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.Prefs;
import java.io.File;
import java.time.Duration;
import org.robolectric.shadows.ShadowChoreographer;

/** A logged-in (advanced) user's driver, with frames drawn at a display's pace. */
final class Social {
    static ScreenDriver driver(String userId) {
        Prefs prefs = new Prefs(ScreenDriver.app());
        prefs.setUserToken(userId);
        prefs.setAdvanced("Y");
        // A device draws a frame every 16 ms; screens that relayout on each frame would otherwise spin.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        return new ScreenDriver(new File("target/screens/social"), 4);
    }
}
