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

    /** Home, reached from the launcher as the logged-in user. */
    static ScreenDriver home(String userId) throws Exception {
        return com.milerex.tracker.android.home.Phone.home(driver(userId), userId);
    }

    /** Taps a view ("text:..." or "id:...") once it is shown and goes on to the screen it opens. */
    static ScreenDriver open(ScreenDriver d, String target) throws Exception {
        d.tapWhenShown(target);
        d.follow(1);
        return d;
    }

    /** The circles list, opened from Home's circles card ("All circles"). */
    static ScreenDriver circles(String userId) throws Exception {
        return open(home(userId), "text:All circles");
    }

    /** A circle of the user's circles list, opened on its page. */
    static ScreenDriver circle(String userId, String name) throws Exception {
        return open(circles(userId), "text:" + name);
    }

    /** A circle's settings, opened from its page's settings button. */
    static ScreenDriver circleSettings(String userId, String name) throws Exception {
        return open(circle(userId, name), "id:imgSettings");
    }
}
