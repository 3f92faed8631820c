package com.milerex.tracker.android.onb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.dashboard.Home;
import com.milerex.tracker.android.litehome.LiteDashboardActivity;
import com.milerex.tracker.android.startupmenus.FirstTimeQueries;
import com.milerex.tracker.android.startupmenus.SignUp;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.Prefs;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.BackendStub;
import stubs.backend.Store.User;

/** Sign-up with name, email and password on the sign-up form (as the login screen opens it), and on the sign-in flow by email code and name. */
@RunWith(RobolectricTestRunner.class)
public class SignupTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    private static ScreenDriver fill(String email) throws Exception {
        ScreenDriver d = Device.driver();
        d.launch(new Intent(ScreenDriver.app(), SignUp.class));
        // Typed in screen order, as a user fills the form: name, email, password, confirm.
        Input.type(d, 0, "Asha Rao");
        Input.type(d, 1, email);
        Input.type(d, 2, "pw12345");
        Input.type(d, 3, "pw12345");
        d.tap("id:txtSignup");
        return d;
    }

    @Test
    public void signUpStoresTheUserAndGoesOn() throws Exception {
        ScreenDriver d = fill("asha.rao@mail.example");
        Device.until(d, () -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        User u = BackendStub.instance().store.byEmail("asha.rao@mail.example");
        assertEquals("pw12345", u.password);
        assertEquals(u.userId, new Prefs(ScreenDriver.app()).getUserToken());
        Intent next = shadowOf(ScreenDriver.app()).getNextStartedActivity();
        assertEquals(FirstTimeQueries.class.getName(), next.getComponent().getClassName());
        // The first-time questions open and hand the new user on to Home.
        d.launch(next);
        assertEquals(Home.class.getName(), shadowOf(ScreenDriver.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void badEmailIsRefusedWithTheAppsMessage() throws Exception {
        fill("asha.rao@mail");
        assertEquals(ScreenDriver.app().getString(R.string.str_valid_email), ShadowToast.getTextOfLatestToast());
        assertNull(BackendStub.instance().store.byEmail("asha.rao@mail"));
        assertNull(shadowOf(ScreenDriver.app()).getNextStartedActivity());
    }

    @Test
    public void signInFlowSignsANewEmailUpWithCodeAndName() throws Exception {
        ScreenDriver d = Device.signIn();
        Input.type(d, 0, "new.person@mail.example");
        Device.tap(d, "Send code");
        Device.until(d, () -> d.texts().contains("Verify"));
        // The code screen names where the code went.
        assertTrue(d.texts().toString(), d.texts().contains("We sent a 6-digit code to new.person@mail.example."));
        Input.type(d, 0, BackendStub.lastOtp("new.person@mail.example"));
        Device.tap(d, "Verify");
        Device.until(d, () -> d.texts().contains("Your name"));
        Input.type(d, 0, "Ravi Menon");
        Device.tap(d, "Continue");
        Device.tap(d, "Not now");
        Device.until(d, () -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        User u = BackendStub.instance().store.byEmail("new.person@mail.example");
        assertEquals("Ravi Menon", u.name);
        assertEquals(u.userId, new Prefs(ScreenDriver.app()).getUserToken());
        assertEquals(LiteDashboardActivity.class.getName(), shadowOf(ScreenDriver.app()).getNextStartedActivity().getComponent().getClassName());
    }
}
