package com.milerex.tracker.android.onb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.signup.ui.SignupActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.Prefs;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** Onboarding from the start: the guide, the practice mode and the questions are answered and stored, then sign-up opens. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void answersAreStoredThenSignupOpens() throws Exception {
        ScreenDriver d = Device.driver();
        d.launch(ScreenDriver.launcher());
        d.follow(1);
        Device.tap(d, "Get started");
        Device.tap(d, "Full");
        // The picked card's lines (white at 88%) read on its picture's pixels.
        int picked = javax.imageio.ImageIO.read(ScreenDriver.app().getResources().openRawResource(R.drawable.bg_mode_card_selected)).getRGB(24, 24);
        assertTrue(Integer.toHexString(picked), androidx.core.graphics.ColorUtils.calculateContrast(0xE0FFFFFF, picked) >= 4.5);
        // The Full card's text reads once: its first sentence, then the rest below it.
        java.util.List<String> card = d.texts();
        assertEquals(card.toString(), 1, java.util.Collections.frequency(card, "Stats, circles and courses."));
        assertEquals(card.toString(), 1, java.util.Collections.frequency(card, "The whole library of practices."));
        Device.tap(d, "Continue");
        // Continue with nothing chosen asks for a choice, in red on the screen's ground, as its white texts are.
        Device.tap(d, "Continue");
        assertTrue(d.texts().toString(), d.texts().contains("Please select an option to continue"));
        assertTrue(Device.leastContrast(R.drawable.question_background, 0xFF6B6B) >= 4.5);
        assertTrue(Device.leastContrast(R.drawable.question_background, 0xFFFFFF) >= 4.5);
        Device.tap(d, "Better sleep");
        Device.tap(d, "Continue");
        Device.tap(d, "A few times");
        Device.tap(d, "Continue");

        Device.until(d, () -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        assertEquals(SignupActivity.class.getName(), shadowOf(ScreenDriver.app()).getNextStartedActivity().getComponent().getClassName());
        Map<String, Object> stored = BackendStub.instance().store.onboarding.get(new Prefs(ScreenDriver.app()).getOnboardToken());
        assertEquals("advanced", stored.get("PracticeMode"));
        assertTrue(stored.get("Answers").toString().contains("{\"ScreenKey\":\"goal\",\"Values\":[\"sleep\"]},{\"ScreenKey\":\"experience\",\"Values\":[\"some\"]}"));
    }
}
