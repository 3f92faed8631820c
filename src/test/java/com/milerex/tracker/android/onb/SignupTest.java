package com.milerex.tracker.android.onb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.widget.ImageView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.dashboard.Home;
import com.milerex.tracker.android.litehome.LiteDashboardActivity;
import com.milerex.tracker.android.onboarding.activity.LoginOptionsActivity;
import com.milerex.tracker.android.startupmenus.FirstTimeQueries;
import com.milerex.tracker.android.startupmenus.SignUp;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.Prefs;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.BackendStub;
import stubs.backend.Store.User;

/** Sign-up with name, email and password on the sign-up form (as the login screen opens it), and on the sign-in flow by email code and name. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as on a device: the lite profile's photo (one graphics mode a class: the app's native library loads once a run)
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
    public void aPickedPhotoLeavesEveryControlInReach() throws Exception {
        ScreenDriver d = Device.driver();
        d.launch(new Intent(ScreenDriver.app(), SignUp.class));
        // The user taps the picture, picks a photo in the gallery and crops it (the crop screen hands back its file).
        ImageView picture = d.current.findViewById(R.id.img_profilepic);
        Drawable placeholder = picture.getDrawable();
        steps(d, "id:img_profilepic", "text:From Gallery", "photo", "id:save");
        Device.until(d, () -> picture.getDrawable() != placeholder);
        assertTrue("the photo shows", picture.getDrawable() != placeholder);
        // Or the camera (the phone's camera app, once allowed) takes it into the content uri of the app's provider that the form hands it.
        steps(d, "id:img_profilepic", "text:Take photo from camera", "allow", "id:img_profilepic", "text:Take photo from camera");
        Uri out = shadowOf(d.current).peekNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(ScreenDriver.app().getPackageName() + ".fileprovider", out.getAuthority());
        Drawable picked = picture.getDrawable();
        steps(d, "photo", "id:save");
        Device.until(d, () -> picture.getDrawable() != picked);
        assertTrue("the camera's photo shows", picture.getDrawable() != picked);
        d.run(1); // laid out with it
        assertEquals(d.unreachable().toString(), 0, d.unreachable().size());
        // Signed up, the user's photo stands in Home's avatar, not their name.
        Input.type(d, 0, "Asha Rao");
        Input.type(d, 1, "asha.photo@mail.example");
        Input.type(d, 2, "pw12345");
        Input.type(d, 3, "pw12345");
        d.tap("id:txtSignup");
        Device.until(d, () -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        d.follow(2);
        assertEquals(Home.class, d.current.getClass());
        ImageView avatar = d.current.findViewById(R.id.imgProfileImage);
        Device.until(d, () -> avatar.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        assertTrue("the avatar shows the photo: " + avatar.getDrawable(), avatar.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && !d.current.findViewById(R.id.txtProfileText).isShown());
    }

    /** The start command's steps, each followed by the screens the app opens: a tap, the user's "allow" or "photo". */
    private static void steps(ScreenDriver d, String... steps) throws Exception {
        for (String step : steps) {
            if (step.equals("photo")) d.photo();
            else if (step.equals("allow")) d.allow();
            else d.tap(step);
            d.returnIfFinished();
            d.follow(3);
        }
    }

    @Test
    public void anIndianSimSignsUpByPhoneNumberAndCode() throws Exception {
        shadowOf(ScreenDriver.app().getSystemService(TelephonyManager.class)).setSimCountryIso("in");
        ScreenDriver d = Device.driver();
        // The sign-up options (a logged-out streak widget's Join now opens them) offer the phone for an Indian SIM.
        d.launch(new Intent(ScreenDriver.app(), LoginOptionsActivity.class));
        d.tapWhenShown("id:laysignupwithphone");
        d.follow(1);
        // The phone step: the number and Get code, the line says a code will come by SMS; no code field yet, no name or email.
        List<String> shown = d.texts();
        assertTrue(shown.toString(), shown.containsAll(List.of("(Enter your mobile number)", "Get code", "We will send a code to this number by SMS")));
        assertTrue(shown.toString(), !shown.contains("(Code)") && !shown.contains("Verify code") && !shown.contains("(Name)") && !shown.contains("(Email)"));
        // Get code brings the code field and Verify.
        Input.type(d, 0, "9876543210");
        Device.tap(d, "Get code");
        Device.until(d, () -> d.texts().contains("Verify code"));
        assertTrue(d.texts().toString(), d.texts().contains("(Code)") && !d.texts().contains("Get code"));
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
        // Its white texts and red error read on the screen's ground.
        assertTrue(Device.leastContrast(R.drawable.bliss_bg, 0xFFFFFF) >= 4.5);
        assertTrue(Device.leastContrast(R.drawable.bliss_bg, 0xFF6B6B) >= 4.5);
        // Continue with no name stays and says under the field what is missing.
        Device.tap(d, "Continue");
        assertTrue(d.texts().toString(), d.texts().contains(ScreenDriver.app().getString(R.string.str_enter_name)));
        steps(d, "text:Photo", "photo", "id:save"); // a photo from the gallery
        Input.type(d, 0, "Ravi Menon");
        Device.tap(d, "Continue");
        Device.tap(d, "Not now");
        Device.until(d, () -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        User u = BackendStub.instance().store.byEmail("new.person@mail.example");
        assertEquals("Ravi Menon", u.name);
        assertEquals(u.userId, new Prefs(ScreenDriver.app()).getUserToken());
        d.follow(1);
        assertEquals(LiteDashboardActivity.class, d.current.getClass());
        // The lite Profile's avatar shows the photo (it showed the initial): the picture's sky blue fills its ring.
        Device.tap(d, "Profile");
        Device.until(d, () -> photoPixels(d) > 5000);
        assertTrue(photoPixels(d) + " px of the photo", photoPixels(d) > 5000);
    }

    /** How many pixels of the screen as drawn are the picked picture's sky blue (ScreenDriver.photo's). */
    private static long photoPixels(ScreenDriver d) {
        android.view.View root = d.current.getWindow().getDecorView();
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(shot));
        int[] px = new int[shot.getWidth() * shot.getHeight()];
        shot.getPixels(px, 0, shot.getWidth(), 0, 0, shot.getWidth(), shot.getHeight());
        return java.util.Arrays.stream(px).filter(p -> p == 0xFF5DADE2).count();
    }
}
