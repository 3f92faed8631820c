package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.milerex.tracker.android.aol.courses.ui.CoursesLandingActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.backend.BackendStub;

/** Courses: the landing page shows the course sections the backend sends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CoursesTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void courseLandingShowsItsSections() throws Exception {
        ScreenDriver d = Sys.driver("8100");
        d.launch(new Intent(ScreenDriver.app(), CoursesLandingActivity.class));
        assertTrue(d.texts().toString(), d.texts().contains("Happiness Program"));
    }
}
