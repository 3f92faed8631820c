package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import com.milerex.tracker.android.aol.courses.location.AolLocationPermissionActivity;
import com.milerex.tracker.android.aol.courses.location.LocationSearchActivity;
import com.milerex.tracker.android.aol.courses.ui.CourseDetailsActivity;
import com.milerex.tracker.android.aol.courses.ui.CourseListingMainActivity;
import com.milerex.tracker.android.aol.courses.ui.CoursesLandingActivity;
import com.milerex.tracker.android.aol.courses.ui.courselandinglist.CourseListLandingActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.Prefs;
import java.util.Arrays;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.BackendStub;

/** Courses: registering from a course's landing page asks for a location, by permission or by a place search; the listing then shows its workshops. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CourseLocationTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    private static ScreenDriver toLocationScreen() throws Exception {
        // Home's menu opens the courses: the course list, then a course's landing page.
        ScreenDriver d = Sys.home();
        Sys.menu(d, "Courses");
        assertEquals(CourseListLandingActivity.class, d.current.getClass());
        d.tap("text:Happiness Program");
        Intent landing = shadowOf(ScreenDriver.app()).getNextStartedActivity();
        assertEquals(CoursesLandingActivity.class.getName(), landing.getComponent().getClassName());
        d.launch(landing);
        d.tap("id:tvRegister");
        Intent next = shadowOf(ScreenDriver.app()).getNextStartedActivity();
        assertEquals(AolLocationPermissionActivity.class.getName(), next.getComponent().getClassName());
        d.launch(next);
        return d;
    }

    @Test
    public void placeSearchSetsTheLocationForTheListing() throws Exception {
        // The place search's key comes with Home's dashboard.
        ScreenDriver d = toLocationScreen();
        d.tap("id:btnManualLocationEnable");
        d.follow(2); // the search screen, which opens the place search at once
        Activity searchScreen = d.current;
        assertEquals(LocationSearchActivity.class, searchScreen.getClass());
        d.place("Pune@18.52,73.85");
        assertTrue(searchScreen.isFinishing());
        Intent listing = shadowOf(ScreenDriver.app()).getNextStartedActivity();
        assertEquals(CourseListingMainActivity.class.getName(), listing.getComponent().getClassName());
        assertEquals("Pune", listing.getStringExtra("placename"));
        assertEquals("18.52", new Prefs(ScreenDriver.app()).getLatitude());
        // The listing names the course and lists its online workshops; one opens with its details.
        d.launch(listing);
        d.until(() -> d.texts().contains("Three evenings of breathing techniques, guided meditation and wisdom for daily life."));
        assertTrue(d.texts().toString(), d.texts().contains("Three evenings of breathing techniques, guided meditation and wisdom for daily life."));
        d.tap("text:Happiness Program Online");
        Intent details = shadowOf(ScreenDriver.app()).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        d.launch(details);
        d.until(() -> d.texts().containsAll(Arrays.asList("Meera Rao", "Learn Sudarshan Kriya with Meera Rao over three evenings online.")));
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList("Meera Rao", "Learn Sudarshan Kriya with Meera Rao over three evenings online.")));
    }

    @Test
    public void deniedLocationPermissionIsExplained() throws Exception {
        ScreenDriver d = toLocationScreen();
        d.tap("id:btnLocationEnable");
        assertTrue(Arrays.asList(shadowOf(d.current).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        d.current.onRequestPermissionsResult(shadowOf(d.current).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {-1});
        assertEquals("Location permission denied", ShadowToast.getTextOfLatestToast());
    }
}
