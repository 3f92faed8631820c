package com.milerex.tracker.android.onb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
}
