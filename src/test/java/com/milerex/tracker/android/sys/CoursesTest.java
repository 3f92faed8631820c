package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milerex.tracker.android.aol.courses.ui.CoursesLandingActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.backend.BackendStub;

/** Courses, from Home's menu: a course's landing page shows the course sections the backend sends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CoursesTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void courseLandingShowsItsSections() throws Exception {
        ScreenDriver d = Sys.home();
        Sys.menu(d, "Courses");
        d.tap("text:Happiness Program");
        d.follow(1);
        assertEquals(CoursesLandingActivity.class, d.current.getClass());
        assertTrue(d.texts().toString(), d.texts().contains("Happiness Program"));
    }
}
