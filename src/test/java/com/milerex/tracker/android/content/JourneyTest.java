package com.milerex.tracker.android.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.journey.service.JourneyAudioSessionService;
import com.milerex.tracker.android.journey.ui.JourneyAudioPlayerActivity;
import com.milerex.tracker.android.journey.ui.JourneyConfirmationActivity;
import com.milerex.tracker.android.journey.ui.JourneyDetailsActivity;
import com.milerex.tracker.android.journey.ui.JourneyFeedbackActivity;
import com.milerex.tracker.android.journey.ui.JourneyInterSectionActivity;
import com.milerex.tracker.android.journey.ui.JourneyLandingActivity;
import com.milerex.tracker.android.journey.ui.JourneyPostSessionActivity;
import com.milerex.tracker.android.journey.ui.JourneyPreSessionActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import stubs.backend.BackendStub;
import stubs.backend.SessionEndpoints;

/** Journeys: joining one (its start sheet and questions), a journey's details, its session's pre-session page, the session, post-session, feedback and the check-in's end screen. */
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
        assertEquals(android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK, d.current.getPackageManager().getServiceInfo(new android.content.ComponentName(d.current, JourneyAudioSessionService.class), 0).getForegroundServiceType()); // it starts in the foreground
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

    @Test
    public void sessionDevicesButtonShowsTheCurrentOutput() throws Exception {
        ScreenDriver d = Device.driver("1000");
        d.launch(new Intent(ScreenDriver.app(), JourneyDetailsActivity.class).putExtra("id", "J1"));
        Device.waitFor(d, "Breath Awareness");
        d.tap("text:Breath Awareness");
        d.launch(Device.next(d));
        Device.waitFor(d, "Watch the breath");
        d.tap("id:viewNext");
        Intent session = Device.next(d);
        Device.bindable(JourneyAudioSessionService.class, session);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://cdn.example/g/501.mp3"), new ShadowMediaPlayer.MediaInfo(600_000, 0));
        d.launch(session);
        d.until(() -> d.texts().contains("Next Up: Breath Awareness"));
        // The devices button opens the list with the phone as the current output (it threw: audioManager was never set).
        d.tap("id:img_bluetooth");
        assertTrue(d.texts().toString(), d.texts().contains("Phone"));
    }

    @Test
    public void joinAsksTheQuestionsAndKeepsTheAnswers() throws Exception {
        ScreenDriver d = Device.driver("1000");
        d.launch(new Intent(ScreenDriver.app(), com.milerex.tracker.android.dashboard.Home.class));
        d.tap("id:tabExplore");
        Device.waitFor(d, "Join");
        d.tap("text:Join"); // the journey card opens its landing
        d.follow(1);
        Device.waitFor(d, "Join");
        d.tap("id:txtButton");
        // Joined, the start sheet shows (Join went straight to the details), and its Start opens the questions.
        d.until(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog || org.robolectric.Shadows.shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("no start sheet, opened " + org.robolectric.Shadows.shadowOf(ScreenDriver.app()).peekNextStartedActivity(), sheet instanceof BottomSheetDialog);
        assertEquals("10 mins a day", ((TextView) sheet.findViewById(R.id.txtDescription)).getText().toString());
        sheet.findViewById(R.id.txtButton).performClick();
        Intent questions = Device.next(d);
        assertEquals(JourneyInterSectionActivity.class.getName(), questions.getComponent().getClassName());
        d.launch(questions);
        Device.waitFor(d, "What brings you to this journey?");
        // The question stands above its answers, each answer a row a finger can take (it stood at the foot, rows 19 px).
        android.view.View question = d.current.findViewById(R.id.txtQuestion), row = d.current.findViewById(R.id.llTopLayer);
        int[] q = new int[2], a = new int[2];
        question.getLocationInWindow(q);
        row.getLocationInWindow(a);
        assertTrue(q[1] + "+" + question.getHeight() + " over " + a[1] + ", row " + row.getHeight(), q[1] + question.getHeight() <= a[1] && row.getHeight() >= 48);
        d.tap("text:Better sleep");
        Device.waitFor(d, "How often do you meditate now?");
        d.tap("text:A few times a week");
        Device.waitFor(d, "When would you like to sit?");
        d.tap("text:Evening");
        Device.waitFor(d, "Begin the journey");
        d.tap("text:Begin the journey");
        assertEquals(JourneyDetailsActivity.class.getName(), Device.next(d).getComponent().getClassName());
        assertEquals("[{\"QuestionId\":\"JQ1\",\"AnswerId\":\"JQ1A2\"},{\"QuestionId\":\"JQ2\",\"AnswerId\":\"JQ2A2\"},{\"QuestionId\":\"JQ3\",\"AnswerId\":\"JQ3A3\"}]",
                BackendStub.instance().store.section("journey_answers").getAsJsonArray().get(0).getAsJsonObject().get("Answers").toString());
        // The journey's landing again: AnswerAddedFlag is Y now.
        JourneyLandingActivity landing = (JourneyLandingActivity) d.launch(new Intent(ScreenDriver.app(), JourneyLandingActivity.class).putExtra("id", "J1"));
        Device.waitFor(d, "Continue");
        assertEquals("Y", landing.getViewModel().getJourneyLandingListLiveData().getValue().getResponse().getItems().getAnswerAddedFlag());
    }
}
