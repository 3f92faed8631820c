package com.milerex.tracker.android.social;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
        ScreenDriver d = Social.driver("1004");
        // As the dashboard's challenge card opens it.
        d.launch(new Intent(ScreenDriver.app(), NewUIMainActivity.class)
                .putExtra("start_screen", "ChallengeLanding").putExtra("ChallengeId", "2"));
        System.out.println(d.texts());
        assertTrue(d.texts().toString(), d.texts().contains("Ten minutes of breathing each evening"));
        d.tap("text:Join the challenge");
        System.out.println(d.texts());
        assertTrue(d.texts().toString(), d.texts().toString().contains("You're in: 7 Days of Breath"));
    }
}
