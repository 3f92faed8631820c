package com.milerex.tracker.android.onb;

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
        for (int i = 0; i < 40 && !com.facebook.FacebookSdk.isInitialized(); i++) Thread.sleep(50);
        return d;
    }

    /** Lets the app run (its background work takes real time) until the condition holds, at most about 10 s. */
    static void until(ScreenDriver d, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            d.run(1);
        }
    }

    /** Taps the text once it is on the screen and can be tapped. */
    static void tap(ScreenDriver d, String text) throws InterruptedException {
        for (int i = 0; ; i++) {
            try {
                frame(d.current.getWindow().getDecorView());
                d.tap("text:" + text);
                return;
            } catch (IllegalArgumentException notYet) {
                if (i == 100) throw notYet;
                Thread.sleep(50);
                d.run(1);
            }
        }
    }

    /**
     * A device draws every frame, and Compose lays out what changed without a new size (a lazy grid's new items)
     * only when it draws; Robolectric draws nothing, so that layout is done here, as Compose's own test rule does.
     */
    private static void frame(android.view.View v) {
        if (v instanceof androidx.compose.ui.platform.ViewRootForTest) ((androidx.compose.ui.platform.ViewRootForTest) v).measureAndLayoutForTest();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) frame(((android.view.ViewGroup) v).getChildAt(i));
    }
}
