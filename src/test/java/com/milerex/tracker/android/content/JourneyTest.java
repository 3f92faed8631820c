package com.milerex.tracker.android.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.journey.service.JourneyAudioSessionService;
import com.milerex.tracker.android.journey.ui.JourneyAudioPlayerActivity;
import com.milerex.tracker.android.journey.ui.JourneyConfirmationActivity;
import com.milerex.tracker.android.journey.ui.JourneyDetailsActivity;
import com.milerex.tracker.android.journey.ui.JourneyFeedbackActivity;
import com.milerex.tracker.android.journey.ui.JourneyPostSessionActivity;
import com.milerex.tracker.android.journey.ui.JourneyPreSessionActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import stubs.backend.BackendStub;
import stubs.backend.SessionEndpoints;

/** Journeys: a journey's details, its session's pre-session page, the session, post-session, feedback and the check-in's end screen. */
@RunWith(RobolectricTestRunner.class)
public class JourneyTest {
    @BeforeClass
    public static void backend() { BackendStub.start(); }

    @Test
    public void journeySessionFromDetailsToFeedback() throws Exception {
        ScreenDriver d = Device.driver("1000");
        d.launch(new Intent(ScreenDriver.app(), JourneyDetailsActivity.class).putExtra("id", "J1"));
        assertTrue(Device.waitFor(d, "Breath Awareness").contains("Begin with the breath."));
        // The day's tab is its number over its underline (it stretched across the list, the number at its edge, no underline).
        RecyclerView days = d.current.findViewById(R.id.recylerViewTab);
        assertTrue(days.getChildAt(0).getWidth() + " of " + days.getWidth(), days.getChildAt(0).getWidth() < days.getWidth() / 2
                && days.getChildAt(0).findViewById(R.id.txtHighlighter).getHeight() > 0);
        d.tap("text:Breath Awareness");
        Intent pre = Device.next(d);
        assertEquals(JourneyPreSessionActivity.class.getName(), pre.getComponent().getClassName());
        d.launch(pre);
        assertTrue(Device.waitFor(d, "Watch the breath").contains("Today we learn to watch the breath."));
        // Back is swallowed here: no back arrow shows (one stood across the top and did nothing).
        assertTrue(!d.current.findViewById(R.id.imgBack).isShown());
        d.tap("id:viewNext");
        Intent session = Device.next(d);
        assertEquals(JourneyAudioPlayerActivity.class.getName(), session.getComponent().getClassName());
        Device.bindable(JourneyAudioSessionService.class, session);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://cdn.example/g/501.mp3"), new ShadowMediaPlayer.MediaInfo(600_000, 0));
        d.launch(session);
        d.until(() -> d.texts().contains("Next Up: Breath Awareness"));
        assertTrue(d.texts().toString(), d.texts().contains("Next Up: Breath Awareness"));
        d.tap("id:llCompleteLayer");
        Intent after = Device.next(d);
        assertEquals(JourneyPostSessionActivity.class.getName(), after.getComponent().getClassName());
        d.launch(after);
        assertTrue(Device.waitFor(d, "Well done").contains("Well done. Carry this calm into the day."));
        d.tap("id:viewNext");
        Intent feedback = Device.next(d);
        assertEquals(JourneyFeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        d.launch(feedback);
        assertTrue(Device.waitFor(d, "How was today's session?").contains("Not good"));
        d.tap("id:imgThumpsDown");
        d.tap("text:Check in");
        Intent done = Device.next(d);
        assertEquals(JourneyConfirmationActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("THUMBS_DOWN", SessionEndpoints.ended("1000").get(0).journeyReview);
        // The end screen: the day done and what comes next (day 2), and a grid row a day, day 1 checked in with its minutes.
        d.launch(done);
        assertTrue(d.texts().toString(), Device.waitFor(d, "Day 1 of 7 Days of Calm done").contains("Next: Day 2. Let the body settle."));
        RecyclerView grid = d.current.findViewById(R.id.recyclerGridView);
        assertEquals(3, grid.getChildCount());
        assertEquals("Day 1", ((TextView) grid.getChildAt(0).findViewById(R.id.txtDay)).getText().toString());
        assertEquals(SessionEndpoints.ended("1000").get(0).durationMinutes + " mins", ((TextView) grid.getChildAt(0).findViewById(R.id.txtMins)).getText().toString());
        assertEquals("Day 2", ((TextView) grid.getChildAt(1).findViewById(R.id.txtDay)).getText().toString());
    }
}
