package com.milerex.tracker.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.challenge.ChallengeDetailActivity;
import com.milerex.tracker.android.challenge.JoinChallengeActivity;
import com.milerex.tracker.android.challenge.NewUIMainActivity;
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** Challenges: the landing shows the challenge it is opened for, joining it registers the user in that one. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void joinChallenge() throws Exception {
        // Home's challenge card (the stand-in's card is the 21-day challenge).
        ScreenDriver d = Social.home("1000");
        d.tap("id:rlChallengeCtaButton");
        // The landing is opened without a screenshot: drawing its vector icons fails here (a zero-size image).
        d.launch(org.robolectric.Shadows.shadowOf(ScreenDriver.app()).getNextStartedActivity());
        assertEquals(NewUIMainActivity.class, d.current.getClass());
        assertEquals("ChallengeLanding", d.current.getIntent().getStringExtra("start_screen"));
        System.out.println(d.texts());
        assertTrue(d.texts().toString(), d.texts().contains("A live guided sitting every morning"));
        d.tap("text:Join the challenge");
        System.out.println(d.texts());
        assertTrue(d.texts().toString(), d.texts().toString().contains("You're in: 21 Days of Calm"));
    }

    @Test
    public void profileChallengeJoinsToItsPage() throws Exception {
        // Profile's Challenges row, a challenge's card: its join screen, then the challenge's page.
        ScreenDriver d = Social.open(Social.open(Social.open(Social.home("901"), "id:tabProfile"), "text:Challenges"), "text:21 Days of Calm");
        assertEquals(JoinChallengeActivity.class, d.current.getClass());
        // Top to bottom: the picture (of readable size), title, description, Join.
        int last = -1;
        for (int id : new int[] {R.id.challenge_icon, R.id.txt_title, R.id.title_challenge_guided, R.id.create}) {
            int[] at = new int[2];
            d.current.findViewById(id).getLocationInWindow(at);
            assertTrue(d.current.getResources().getResourceEntryName(id) + " at y " + at[1] + ", the one before at " + last, at[1] > last);
            last = at[1];
        }
        assertTrue(d.current.findViewById(R.id.challenge_icon).getHeight() >= 48 * d.current.getResources().getDisplayMetrics().density);
        Social.open(d, "id:create");
        assertEquals(ChallengeDetailActivity.class, d.current.getClass());
        // The page shows the challenge joined today: its name, description, progress and days, today's first.
        d.until(() -> d.texts().contains("Day 1"));
        assertTrue(d.texts().toString(), d.texts().containsAll(java.util.List.of("21 Days of Calm", "A short sitting every morning for three weeks.",
                "0 of 21 days done", "Day 1", "Morning calm", "10 mins")));
        // Today's row and the next read on the purple of the Start bar they scroll under (3.4:1).
        int bar = ((android.graphics.drawable.ColorDrawable) d.current.findViewById(R.id.imgStartSession).getBackground()).getColor();
        for (String day : new String[] {"Day 1", "Day 2"})
            for (int id : new int[] {R.id.txtDayCount, R.id.txtSongName}) {
                java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
                d.current.getWindow().getDecorView().findViewsWithText(found, day, android.view.View.FIND_VIEWS_WITH_TEXT);
                android.widget.TextView t = ((android.view.View) found.get(0).getParent()).findViewById(id);
                assertTrue(t.getText() + " " + Integer.toHexString(t.getCurrentTextColor()) + " on " + Integer.toHexString(bar), androidx.core.graphics.ColorUtils.calculateContrast(t.getCurrentTextColor(), bar) >= 4.5);
            }
        // The page's rows (its Leaderboard link among them) can be reached.
        assertTrue(d.unreachable().toString(), d.texts().contains("Leaderboard") && d.unreachable().isEmpty());
        // Start begins today's practice: the session is created with the challenge and its player is started,
        // from the device's copy of the day's song when it is downloaded.
        java.io.File song = new java.io.File(com.milerex.tracker.android.utils.Constants.Companion.androidScopedDirFile(), "Morning calm.mp3");
        song.getParentFile().mkdirs();
        song.createNewFile();
        d.tap("id:imgStartSession");
        assertTrue(new com.milerex.tracker.android.utils.Prefs(ScreenDriver.app()).getSongDownloadedBolFlag());
        d.until(() -> org.robolectric.Shadows.shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        assertEquals(MediaPlayerSessionInProgressActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(ScreenDriver.app()).getNextStartedActivity().getComponent().getClassName());
    }
}
