package com.milerex.tracker.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.milerex.tracker.android.onboarding.activity.SignupOrLoginNewActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.Prefs;
import java.io.File;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** The start: App is created and SplashScreen routes a new user to onboarding and a logged-in one to home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    private static String routeFromSplash() throws Exception {
        ScreenDriver driver = new ScreenDriver(new File("target/screens"), 5);
        driver.launch(ScreenDriver.launcher());
        assertEquals(SplashScreen.class, driver.current.getClass());
        Intent next = shadowOf(ScreenDriver.app()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void newUserIsRoutedToOnboarding() throws Exception {
        assertEquals("com.milerex.tracker.android.onboarding.presentation.OnboardingActivity", routeFromSplash());
    }

    @Test
    public void aUserWaitingForTheirSignUpCodeRestartsOnTheSignUpPager() throws Exception {
        // A sign-up that sent a code leaves the code pending; the app, started again, opens the sign-up screen.
        new Prefs(ScreenDriver.app()).setPendingOtpVerification(true);
        ScreenDriver driver = new ScreenDriver(new File("target/screens"), 5);
        driver.launch(ScreenDriver.launcher());
        driver.follow(1); // its picture pager lays out its pages
        assertEquals(SignupOrLoginNewActivity.class, driver.current.getClass());
        assertTrue(driver.texts().toString(), driver.texts().contains("Get Started"));
        assertTrue("the link reads Log in once: " + driver.texts(), driver.texts().contains("Already have an account?") && driver.texts().contains("Log in"));
        // The page shows its picture (its number named no drawable: the upper half stayed blank).
        android.widget.ImageView picture = driver.current.findViewById(R.id.pager).findViewById(R.id.imageView);
        assertTrue("the page's picture", picture != null && picture.getDrawable() != null);
    }

    @Test
    public void loggedInUserIsRoutedToHome() throws Exception {
        Prefs prefs = new Prefs(ScreenDriver.app());
        prefs.setUserToken("42");
        prefs.setAdvanced("Y");
        assertEquals("com.milerex.tracker.android.dashboard.Home", routeFromSplash());
    }

    @Test
    public void loggedInLiteUserIsRoutedToLiteHome() throws Exception {
        Prefs prefs = new Prefs(ScreenDriver.app());
        prefs.setUserToken("42");
        prefs.setAdvanced("N");
        assertEquals("com.milerex.tracker.android.litehome.LiteDashboardActivity", routeFromSplash());
    }
}
