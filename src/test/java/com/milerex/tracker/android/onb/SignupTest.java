package com.milerex.tracker.android.onb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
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
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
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
    public void aPickedPhotoLeavesEveryControlInReach() throws Exception {
        ScreenDriver d = Device.driver();
        d.launch(new Intent(ScreenDriver.app(), SignUp.class));
        // The user taps the picture, picks a photo in the gallery and crops it (the crop screen hands back its file).
        File photo = new File(ScreenDriver.app().getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(144, 144, BufferedImage.TYPE_INT_RGB), "png", photo);
        ImageView picture = d.current.findViewById(R.id.img_profilepic);
        Drawable placeholder = picture.getDrawable();
        d.tap("id:img_profilepic");
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery_btn).performClick();
        ShadowActivity form = shadowOf(d.current);
        form.receiveResult(form.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Device.until(d, () -> form.peekNextStartedActivityForResult() != null);
        form.receiveResult(form.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("image-path", photo.getPath()));
        Device.until(d, () -> picture.getDrawable() != placeholder);
        assertTrue("the photo shows", picture.getDrawable() != placeholder);
        // Or the camera (the phone's camera app, once allowed) takes it into the content uri of the app's provider that the form hands it.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Camera";
        shadowOf(ScreenDriver.app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        d.tap("id:img_profilepic");
        ShadowDialog.getLatestDialog().findViewById(R.id.camera_btn).performClick();
        d.allow();
        d.tap("id:img_profilepic");
        ShadowDialog.getLatestDialog().findViewById(R.id.camera_btn).performClick();
        Intent shot = form.getNextStartedActivityForResult().intent;
        Uri out = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(ScreenDriver.app().getPackageName() + ".fileprovider", out.getAuthority());
        try (OutputStream o = ScreenDriver.app().getContentResolver().openOutputStream(out)) {
            ImageIO.write(new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB), "png", o);
        }
        Drawable picked = picture.getDrawable();
        form.receiveResult(shot, Activity.RESULT_OK, new Intent());
        Device.until(d, () -> form.peekNextStartedActivityForResult() != null);
        Intent crop = form.getNextStartedActivityForResult().intent;
        form.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("image-path", crop.getStringExtra("image-path")));
        Device.until(d, () -> picture.getDrawable() != picked);
        assertTrue("the camera's photo shows", picture.getDrawable() != picked);
        d.run(1); // laid out with it
        assertEquals(d.unreachable().toString(), 0, d.unreachable().size());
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
