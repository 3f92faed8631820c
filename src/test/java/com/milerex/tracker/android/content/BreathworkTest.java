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
        // The Loading box shows over the page till the video plays: a dark card on a clear window ground (not the platform's light one), its words readable on the card.
        android.app.Dialog hud = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.TextView loading = hud.findViewById(R.id.message);
        android.graphics.drawable.Drawable card = ((android.view.View) loading.getParent()).getBackground();
        assertEquals("Loading…", loading.getText().toString());
        assertEquals("the window's ground is clear round the card", android.graphics.PixelFormat.TRANSPARENT, hud.getWindow().getDecorView().getBackground().getOpacity());
        assertTrue("the box's card", card instanceof android.graphics.drawable.GradientDrawable && androidx.core.graphics.ColorUtils.calculateContrast(loading.getCurrentTextColor(), ((android.graphics.drawable.GradientDrawable) card).getColor().getDefaultColor()) >= 4.5);
        assertTrue(Device.waitFor(d, "Calm Breath").contains("Slow, even breaths to settle the body."));
        d.until(() -> !hud.isShowing()); // the video plays on its own (the stand-in's stream) and the box goes
        assertTrue("the video plays", ((androidx.media3.ui.PlayerView) d.current.findViewById(R.id.player)).getPlayer().isPlaying());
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

    @Test
    public void completeTappedTwiceOpensOneConfirmation() throws Exception {
        ScreenDriver d = Device.driver("900");
        d.launch(new Intent(ScreenDriver.app(), BreathWorkActivity.class).putExtra("Id", "901"));
        android.app.Dialog hud = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Device.waitFor(d, "Calm Breath");
        d.until(() -> !hud.isShowing());
        d.run(3);
        // A quick double tap on Complete session ends the session once and opens its confirmation once.
        android.view.View complete = d.current.findViewById(R.id.btnComplete);
        complete.performClick();
        complete.performClick();
        assertEquals(BreathWorkSessionConfirmationActivity.class.getName(), Device.next(d).getComponent().getClassName());
        d.run(3);
        assertEquals(null, org.robolectric.Shadows.shadowOf(ScreenDriver.app()).getNextStartedActivity());
    }
}
