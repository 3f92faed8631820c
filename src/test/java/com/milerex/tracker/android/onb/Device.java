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

    /**
     * The least contrast ratio (WCAG) between a text colour and the pixels of the picture a screen draws as its
     * ground under that text.
     */
    static double leastContrast(int groundPicture, int textRgb) throws java.io.IOException {
        java.awt.image.BufferedImage ground;
        try (java.io.InputStream in = ScreenDriver.app().getResources().openRawResource(groundPicture)) {
            ground = javax.imageio.ImageIO.read(in);
        }
        double least = Double.MAX_VALUE;
        for (int x = 0; x < ground.getWidth(); x++) {
            for (int y = 0; y < ground.getHeight(); y++) {
                least = Math.min(least, androidx.core.graphics.ColorUtils.calculateContrast(0xFF000000 | textRgb, 0xFF000000 | ground.getRGB(x, y)));
            }
        }
        return least;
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
