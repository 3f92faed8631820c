package com.milerex.tracker.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milerex.tracker.android.challenge.NewUIMainActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** Challenges: the landing shows the challenge it is opened for, joining it registers the user in that one. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void joinChallenge() throws Exception {
        // Home's challenge card (the stand-in's card is the 21-day challenge).
        ScreenDriver d = Social.home("1000");
        d.tap("id:rlChallengeCtaButton");
        // The landing is opened without a screenshot: drawing its vector icons fails here (a zero-size image).
        d.launch(org.robolectric.Shadows.shadowOf(ScreenDriver.app()).getNextStartedActivity());
        assertEquals(NewUIMainActivity.class, d.current.getClass());
        assertEquals("ChallengeLanding", d.current.getIntent().getStringExtra("start_screen"));
        System.out.println(d.texts());
        assertTrue(d.texts().toString(), d.texts().contains("A live guided sitting every morning"));
        d.tap("text:Join the challenge");
        System.out.println(d.texts());
        assertTrue(d.texts().toString(), d.texts().toString().contains("You're in: 21 Days of Calm"));
    }
}
