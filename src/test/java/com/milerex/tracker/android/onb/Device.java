package com.milerex.tracker.android.onb;

import static org.robolectric.Shadows.shadowOf;

import com.milerex.tracker.android.start.ScreenDriver;
import java.io.File;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * A driver on a device as a phone is: frames come with the clock (Robolectric's default draws none; an endless
 * animation then never lets a run end), and the Facebook SDK has started.
 */
final class Device {
    static ScreenDriver driver() throws InterruptedException {
        ScreenDriver d = new ScreenDriver(new File("target/screens"), 3);
        ShadowChoreographer.setPaused(true);
        // App starts the Facebook SDK on a background thread; on a phone the splash screen gives it that time.
        d.until(com.facebook.FacebookSdk::isInitialized);
        return d;
    }

    /** A new user's way from the launcher to the sign-in flow: the onboarding, its questions skipped, opens it. */
    static ScreenDriver signIn() throws Exception {
        ScreenDriver d = driver();
        d.launch(ScreenDriver.launcher());
        d.follow(1);
        tap(d, "Get started");
        tap(d, "Continue");
        tap(d, "Skip");
        tap(d, "Skip");
        until(d, () -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        d.follow(1);
        return d;
    }

    /** The sign-in flow's email step finds the account's password and asks for it (the start's login screen). */
    static ScreenDriver passwordStep(String email) throws Exception {
        ScreenDriver d = signIn();
        Input.type(d, 0, email);
        tap(d, "Send code");
        until(d, () -> d.texts().contains("(Password)"));
        return d;
    }

    /** Lets the app run until the condition holds (ScreenDriver.until). */
    static void until(ScreenDriver d, java.util.function.BooleanSupplier done) {
        d.until(done);
    }

    /** Taps the text once it is on the screen and can be tapped. */
    static void tap(ScreenDriver d, String text) throws InterruptedException {
        d.tapWhenShown("text:" + text);
    }
}
