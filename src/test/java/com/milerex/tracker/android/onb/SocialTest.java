package com.milerex.tracker.android.onb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.milerex.tracker.android.dashboard.Home;
import com.milerex.tracker.android.onboarding.activity.SignupOrLoginNewActivity;
import com.milerex.tracker.android.signup.ui.SignupActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** Google and Facebook sign-in on the sign-in flow: the app hands over to the served libraries' sign-in screens. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    private static String signInWith(String button) throws Exception {
        ScreenDriver d = Device.driver();
        d.launch(SignupActivity.Companion.newSignupIntent(ScreenDriver.app()));
        Device.tap(d, button);
        Device.until(d, () -> shadowOf(d.current).peekNextStartedActivityForResult() != null);
        return shadowOf(d.current).getNextStartedActivityForResult().intent.getComponent().getClassName();
    }

    @Test
    public void googleOpensGoogleSignIn() throws Exception {
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signInWith("Continue with Google"));
    }

    @Test
    public void facebookOpensFacebookLogin() throws Exception {
        assertEquals("com.facebook.FacebookActivity", signInWith("Continue with Facebook"));
    }

    @Test
    public void googleTakesARegisteredUserHome() throws Exception {
        ScreenDriver d = Device.driver();
        SignupOrLoginNewActivity a = (SignupOrLoginNewActivity) d.launch(new Intent(ScreenDriver.app(), SignupOrLoginNewActivity.class));
        // The Google account as its sign-in hands it back: its e-mail is a registered user's.
        a.setPersonId("g-1");
        a.setPersonEmail("test.user@mail.example");
        a.GoogleGmailUserCheck();
        Device.until(d, () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(Home.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
