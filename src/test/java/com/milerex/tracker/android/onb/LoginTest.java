package com.milerex.tracker.android.onb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.litehome.LiteDashboardActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.startupmenus.Login;
import com.milerex.tracker.android.utils.Prefs;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.BackendStub;

/** From the launcher's onboarding to the sign-in flow: log in with email and password (a wrong password is refused with the backend's reason), and by email OTP. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, as on a device: the screen's content is as tall as a user sees it
public class LoginTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    private static ScreenDriver login(String password) throws Exception {
        ScreenDriver d = Device.passwordStep("test.user@mail.example");
        Input.type(d, 1, password);
        Device.tap(d, "Log in");
        return d;
    }

    @Test
    public void emailAndPasswordLogIn() throws Exception {
        ScreenDriver d = login("secret123");
        Device.tap(d, "Not now");
        Device.until(d, () -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        Prefs prefs = new Prefs(ScreenDriver.app());
        assertEquals(BackendStub.instance().store.byEmail("test.user@mail.example").userId, prefs.getUserToken());
        // The practice mode chosen in the onboarding (Simple) goes with the account: the lite home opens.
        assertEquals(LiteDashboardActivity.class.getName(), shadowOf(ScreenDriver.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emailOtpLogsInThenOpensTheLiteHome() throws Exception {
        ScreenDriver d = Device.signIn();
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
    public void phoneCodeFieldComesAfterGetCode() throws Exception {
        // The login screen (as the start screen's Log in opens it); an Indian SIM and store currency offer the phone.
        shadowOf(ScreenDriver.app().getSystemService(TelephonyManager.class)).setSimCountryIso("in");
        new Prefs(ScreenDriver.app()).setLocalCurrencyType("INR");
        ScreenDriver d = Device.driver();
        d.launch(new Intent(ScreenDriver.app(), Login.class));
        // The e-mail form shows no number field nor Get code until the user picks the phone.
        assertTrue(d.texts().toString(), !d.texts().contains("Get code") && !d.current.findViewById(R.id.edtMobileNumber).isShown());
        Device.tap(d, "Continue with phone number");
        View code = d.current.findViewById(R.id.edtEnterOtp);
        assertTrue(d.texts().toString(), d.texts().contains("Get code") && d.texts().contains("(Enter your mobile number)") && !d.texts().contains("Verify code") && !code.isShown());
        d.type("edtMobileNumber", "9876543210");
        Device.tap(d, "Get code");
        Device.until(d, () -> d.texts().contains("Verify code"));
        assertTrue("the code field shows, with its hint", code.isShown() && d.texts().contains("(Code)"));
    }

    @Test
    public void phoneGetCodeWorksOnFirstLaunchInIndia() throws Exception {
        // First launch: the store currency is not INR yet; the Indian SIM alone offers the phone.
        shadowOf(ScreenDriver.app().getSystemService(TelephonyManager.class)).setSimCountryIso("in");
        ScreenDriver d = Device.driver();
        d.launch(new Intent(ScreenDriver.app(), Login.class));
        Device.tap(d, "Continue with phone number");
        d.type("edtMobileNumber", "9876543210");
        Device.tap(d, "Get code");
        Device.until(d, () -> d.texts().contains("Verify code"));
        assertTrue(d.texts().toString(), d.texts().contains("Verify code") && d.current.findViewById(R.id.edtEnterOtp).isShown());
    }

    @Test
    public void phoneWrongCodeIsRefused() throws Exception {
        shadowOf(ScreenDriver.app().getSystemService(TelephonyManager.class)).setSimCountryIso("in");
        ScreenDriver d = Device.driver();
        d.launch(new Intent(ScreenDriver.app(), Login.class));
        Device.tap(d, "Continue with phone number");
        d.type("edtMobileNumber", "9876543210");
        Device.tap(d, "Get code");
        Device.until(d, () -> d.texts().contains("Verify code"));
        d.type("edtEnterOtp", "123456".equals(BackendStub.lastOtp("+919876543210")) ? "654321" : "123456");
        Device.tap(d, "Verify code");
        // The server's reason for the wrong code is shown; no login by the number is tried.
        Device.until(d, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The code is incorrect", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void providersShowWholeAboveTheTerms() throws Exception {
        ScreenDriver d = Device.signIn();
        assertTrue("Google", d.shownWhole("Continue with Google"));
        assertTrue("Facebook", d.shownWhole("Continue with Facebook"));
    }

    @Test
    public void theEyeBesideThePasswordChangesItsPicture() throws Exception {
        ScreenDriver d = Device.passwordStep("test.user@mail.example");
        List<SemanticsNode> nodes = nodes(d.current.getWindow().getDecorView(), new ArrayList<>());
        // The password is the second text field; its show/hide eye is the control at the field's right.
        Rect field = nodes.stream().filter(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())).skip(1).findFirst().get().getBoundsInWindow();
        SemanticsNode eye = nodes.stream().filter(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && n.getBoundsInWindow().getLeft() >= field.getRight()).findFirst().get();
        // The eye is named as it acts, for a screen reader: Show password, then Hide password once tapped.
        java.util.function.Function<SemanticsNode, List<String>> name = n -> SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        assertEquals(List.of("Show password"), name.apply(eye));
        Rect at = eye.getBoundsInWindow();
        BufferedImage hidden = ImageIO.read(d.screenshot());
        // The Log in button's white label reads across the button: its ground at either end gives white 4.5:1 (violet to peach gave 3.3 and 2.5).
        Rect button = nodes.stream().filter(n -> String.valueOf(SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText())).equals("[Log in]")).findFirst().get().getParent().getBoundsInWindow();
        float half = (button.getBottom() - button.getTop()) / 2;
        for (float x : new float[] {button.getLeft() + half, button.getRight() - half}) {
            int ground = hidden.getRGB((int) x, (int) (button.getTop() + half));
            assertTrue("white on " + Integer.toHexString(ground), androidx.core.graphics.ColorUtils.calculateContrast(Color.WHITE, ground | 0xFF000000) >= 4.5);
        }
        SemanticsConfigurationKt.getOrNull(eye.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        d.run(1);
        BufferedImage shown = ImageIO.read(d.screenshot());
        boolean changed = false;
        for (int x = (int) at.getLeft(); x < at.getRight(); x++) {
            for (int y = (int) at.getTop(); y < at.getBottom(); y++) changed |= hidden.getRGB(x, y) != shown.getRGB(x, y);
        }
        assertTrue("the eye's picture changes", changed);
        assertTrue("the eye is named Hide password", nodes(d.current.getWindow().getDecorView(), new ArrayList<>()).stream().anyMatch(n -> List.of("Hide password").equals(name.apply(n))));
    }

    /** The Compose nodes on the screen (their semantics, unmerged), in screen order. */
    private static List<SemanticsNode> nodes(View v, List<SemanticsNode> out) {
        if (v instanceof ViewRootForTest) {
            ((ViewRootForTest) v).measureAndLayoutForTest(); // laid out as a device's frame does (ScreenDriver.frame)
            nodes(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) nodes(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static void nodes(SemanticsNode n, List<SemanticsNode> out) {
        out.add(n);
        for (SemanticsNode c : n.getChildren()) nodes(c, out);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        ScreenDriver d = login("not-it");
        Device.until(d, () -> d.texts().contains("Incorrect email or password"));
        assertTrue(d.texts().toString(), d.texts().contains("Incorrect email or password"));
        assertEquals("", new Prefs(ScreenDriver.app()).getUserToken());
    }
}
