package com.milerex.tracker.android.home;

import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.Prefs;
import java.io.File;

/** A seeded user logged in as StartTest does ("Y" Home, "N" lite). */
final class Phone {
    static ScreenDriver driver(String userId, String advanced) {
        Prefs prefs = new Prefs(ScreenDriver.app());
        prefs.setUserToken(userId);
        prefs.setAdvanced(advanced);
        return new ScreenDriver(new File("target/screens/home"), 4);
    }
}
