package com.milerex.tracker.android.onb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.milerex.tracker.android.NotificationsPermissionActivity;
import com.milerex.tracker.android.litehome.LiteDashboardActivity;
import com.milerex.tracker.android.signup.ui.SignupActivity;
import com.milerex.tracker.android.startupmenus.Login;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.Prefs;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.BackendStub;

/** Log in with email and password on the login screen (a wrong password is refused with the backend's reason), and by email OTP on the sign-in flow. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    private static ScreenDriver login(String password) throws Exception {
        ScreenDriver d = Device.driver();
        d.launch(new Intent(ScreenDriver.app(), Login.class));
        Input.type(d, "email", "test.user@mail.example");
        Input.type(d, "pass", password);
        d.tap("id:login");
        return d;
    }

    @Test
    public void emailAndPasswordLogIn() throws Exception {
        ScreenDriver d = login("secret123");
        Device.until(d, () -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        Prefs prefs = new Prefs(ScreenDriver.app());
        assertEquals(BackendStub.instance().store.byEmail("test.user@mail.example").userId, prefs.getUserToken());
        assertEquals(NotificationsPermissionActivity.class.getName(), shadowOf(ScreenDriver.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emailOtpLogsInThenOpensTheLiteHome() throws Exception {
        ScreenDriver d = Device.driver();
        d.launch(SignupActivity.Companion.newSignupIntent(ScreenDriver.app()));
        Input.type(d, 0, "lite.user@mail.example");
        Device.tap(d, "Send code");
        Device.until(d, () -> d.texts().contains("Verify"));
        Input.type(d, 0, BackendStub.lastOtp("lite.user@mail.example"));
        Device.tap(d, "Verify");
        Device.tap(d, "Not now");
        Device.until(d, () -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        assertEquals(BackendStub.instance().store.byEmail("lite.user@mail.example").userId, new Prefs(ScreenDriver.app()).getUserToken());
        assertEquals(LiteDashboardActivity.class.getName(), shadowOf(ScreenDriver.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        ScreenDriver d = login("not-it");
        Device.until(d, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Incorrect email or password", ShadowToast.getTextOfLatestToast());
        assertEquals("", new Prefs(ScreenDriver.app()).getUserToken());
    }
}
