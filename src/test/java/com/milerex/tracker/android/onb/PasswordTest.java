package com.milerex.tracker.android.onb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.milerex.tracker.android.home.Phone;
import com.milerex.tracker.android.startupmenus.ChangePassword;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;
import stubs.backend.Store.User;

/** Forgot password (from the sign-in flow's password step) and change password (from the settings in Home's menu). */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void forgotPasswordSendsTheResetMail() throws Exception {
        ScreenDriver d = Device.passwordStep("test.user@mail.example");
        Device.tap(d, "Forgot password?");
        Device.tap(d, "Send Reset Link");
        String sent = "We have sent a link to reset your password to test.user@mail.example";
        Device.until(d, () -> d.texts().contains(sent));
        assertTrue(d.texts().toString(), d.texts().contains(sent));
        assertNotNull(BackendStub.lastOtp("test.user@mail.example"));
    }

    @Test
    public void changePasswordLetsTheNewOneLogIn() throws Exception {
        User u = BackendStub.instance().store.byEmail("test.user@mail.example");
        ScreenDriver d = Phone.home(u.userId);
        Phone.menu(d, "Settings");
        d.tap("id:settings_change");
        d.follow(1);
        assertEquals(ChangePassword.class, d.current.getClass());
        // Typed in screen order, as a user fills the form: old, new, confirm.
        Input.type(d, 0, "secret123");
        Input.type(d, 1, "fresh456");
        Input.type(d, 2, "fresh456");
        d.tap("id:submit");
        Device.until(d, () -> u.password.equals("fresh456"));
        assertEquals("fresh456", u.password);
        // The passwords go in the request's body, not its address, which servers and proxies log.
        okhttp3.Request sent = com.milerex.tracker.android.utils.GetRetrofit.INSTANCE.api().changePasswordAPI(u.userId, "secret123", "fresh456").request();
        assertFalse(sent.url().toString(), sent.url().toString().contains("secret123") || sent.url().toString().contains("fresh456"));
    }
}
