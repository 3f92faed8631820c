package com.milerex.tracker.android.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.breathwork.BreathWorkActivity;
import com.milerex.tracker.android.breathwork.BreathWorkSessionConfirmationActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;
import stubs.backend.SessionEndpoints;

/** Breathwork: a practice opened as the feed opens it, played, completed, and its confirmation shown. */
@RunWith(RobolectricTestRunner.class)
public class BreathworkTest {
    @BeforeClass
    public static void backend() { BackendStub.start(); }

    @Test
    public void practiceRunsToItsConfirmation() throws Exception {
        ScreenDriver d = Device.driver("1000");
        d.launch(new Intent(ScreenDriver.app(), BreathWorkActivity.class).putExtra("Id", "901"));
        assertTrue(Device.waitFor(d, "Calm Breath").contains("Slow, even breaths to settle the body."));
        ((BreathWorkActivity) d.current).onPlayStarted(); // the video player's report as it starts by itself once ready (no media plays on this host): the Loading box over the page goes
        d.run(3);
        d.tap("text:Complete session");
        Intent next = Device.next(d);
        assertEquals(BreathWorkSessionConfirmationActivity.class.getName(), next.getComponent().getClassName());
        d.launch(next);
        d.until(() -> d.texts().containsAll(java.util.List.of("Session", "3 mins this week")));
        assertTrue(d.texts().toString(), d.texts().containsAll(java.util.List.of("Session", "3 mins this week")));
        // The session's minutes read with their unit on one line ("3 mins").
        android.widget.TextView mins = d.current.findViewById(R.id.session_mins), unit = d.current.findViewById(R.id.tv_session_mins);
        int[] m = new int[2], u = new int[2];
        mins.getLocationInWindow(m);
        unit.getLocationInWindow(u);
        assertTrue(mins.getText() + " at " + m[0] + "," + m[1] + ", " + unit.getText() + " at " + u[0] + "," + u[1],
                "mins".equals(unit.getText().toString()) && unit.isShown() && u[1] == m[1] && u[0] >= m[0] + mins.getWidth());
        // The summary's shown texts all read something: none that no code fills leaves a blank line.
        android.view.ViewGroup summary = d.current.findViewById(R.id.lay_summaary);
        for (int i = 0; i < summary.getChildCount(); i++) {
            android.widget.TextView t = (android.widget.TextView) summary.getChildAt(i);
            assertTrue(t.getResources().getResourceEntryName(t.getId()) + " shown empty", !t.isShown() || t.getText().length() > 0);
        }
        assertEquals(3, SessionEndpoints.ended("1000").get(0).durationMinutes); // sent in seconds: 180
    }
}
