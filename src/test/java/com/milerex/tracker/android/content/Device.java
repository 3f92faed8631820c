package com.milerex.tracker.android.content;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.Prefs;
import java.io.File;

/** A logged-in user's driver (ScreenDriver gives the device its Android id and wifi). */
final class Device {
    static ScreenDriver driver(String userId) {
        new Prefs(ScreenDriver.app()).setUserToken(userId);
        coil.Coil.reset(); // a device starts a new process for each run: the image loader's memory cache starts empty
        return new ScreenDriver(new File("target/screens"), 3);
    }

    /** The user on Home, reached from the launcher (SplashScreen routes a logged-in user there). */
    static ScreenDriver home(String userId) throws Exception {
        return com.milerex.tracker.android.home.Phone.home(driver(userId), userId);
    }

    /** Home's drawer menu opened and its item with the title tapped; the screen it opens. */
    static ScreenDriver menu(String userId, String title) throws Exception {
        ScreenDriver d = home(userId);
        com.milerex.tracker.android.home.Phone.menu(d, title);
        return d;
    }

    /** Lets the screen run (answers come from the server on other threads) until it shows text; its texts. */
    static java.util.List<String> waitFor(ScreenDriver d, String text) {
        d.until(() -> d.texts().contains(text));
        return d.texts();
    }

    /** Lets the screen run until it starts another activity (its next started intent, or null). */
    static Intent next(ScreenDriver d) {
        d.until(() -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        return shadowOf(ScreenDriver.app()).getNextStartedActivity();
    }

    /** The system's part when the screen an intent opens binds cls: the service is created and its binder handed over. */
    static void bindable(Class<? extends android.app.Service> cls, Intent intent) {
        android.app.Service service = org.robolectric.Robolectric.buildService(cls, intent).create().get();
        shadowOf(ScreenDriver.app()).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(ScreenDriver.app(), cls), service.onBind(intent));
    }
}
