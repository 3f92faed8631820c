package com.milerex.tracker.android.onb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.milerex.tracker.android.startupmenus.ChangePassword;
import com.milerex.tracker.android.startupmenus.ForgetPassword;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.Prefs;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;
import stubs.backend.Store.User;

/** Forgot password (from the login screen) and change password (from the settings of a logged-in user). */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void forgotPasswordSendsTheResetMail() throws Exception {
        ScreenDriver d = Device.driver();
        d.launch(new Intent(ScreenDriver.app(), ForgetPassword.class));
        Input.type(d, "oldpass", "test.user@mail.example");
        d.tap("id:login");
        Device.until(d, () -> d.texts().contains("Check your email"));
        assertTrue(d.texts().contains("Check your email"));
        assertNotNull(BackendStub.lastOtp("test.user@mail.example"));
    }

    @Test
    public void changePasswordLetsTheNewOneLogIn() throws Exception {
        User u = BackendStub.instance().store.byEmail("test.user@mail.example");
        new Prefs(ScreenDriver.app()).setUserToken(u.userId);
        ScreenDriver d = Device.driver();
        d.launch(new Intent(ScreenDriver.app(), ChangePassword.class));
        // Typed in screen order, as a user fills the form: old, new, confirm.
        Input.type(d, 0, "secret123");
        Input.type(d, 1, "fresh456");
        Input.type(d, 2, "fresh456");
        d.tap("id:submit");
        Device.until(d, () -> u.password.equals("fresh456"));
        assertEquals("fresh456", u.password);
    }
}
