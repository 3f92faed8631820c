package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertTrue;

import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.upcomingevents.ui.BlissEventsActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** Upcoming events: the event that home's card opens is found in the backend's list and its page is shown. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void eventFromHomeShowsItsDetails() throws Exception {
        ScreenDriver d = Sys.driver("8100");
        d.launch(BlissEventsActivity.Companion.intentForEvent(ScreenDriver.app(), "501"));
        d.run(3);
        // The page shows a spinner until event 501 is in the loaded list; found, its bar offers the livestream
        // to a user who holds no pass.
        assertTrue(d.texts().toString(), d.texts().contains("LIVESTREAM"));
    }
}
