package com.milerex.tracker.android.sess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity;
import com.milerex.tracker.android.session.SessionConfirmationActivity;
import com.milerex.tracker.android.session.SessionRunningService;
import com.milerex.tracker.android.session.SetTimerActivity;
import com.milerex.tracker.android.session.SongDetailsActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import stubs.backend.SessionEndpoints;

/** A timed meditation: set the timer, run the session to its end bell, see the confirmation and summary; a song's session from its page. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @BeforeClass
    public static void backend() {
        Sess.backend();
    }

    @After
    public void stopServices() {
        Sess.stopServices();
    }

    @Test
    public void timedSessionRunsToItsEndAndSummary() throws Exception {
        ScreenDriver d = Sess.home("7001");
        d.tap("id:llSetTimerLayer"); // Home's set-timer card
        d.follow(1);
        assertEquals(SetTimerActivity.class, d.current.getClass());
        d.show();
        RecyclerView music = d.current.findViewById(R.id.recyclerViewChooseMusic); // the music chosen for the session: Rain
        music.scrollToPosition(1);
        d.run(1);
        music.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgMusicIcon).performClick();
        ServiceController<SessionRunningService> svc = Sess.service(SessionRunningService.class);
        d.tap("id:imgStartSession");
        d.follow(1);
        Sess.connect(svc, d.current, "serviceConnection");
        // The screen draws its own ground (session_opacity, a light picture) on its transparent window, and its labels (session_text) read on it.
        android.util.TypedValue label = new android.util.TypedValue();
        assertTrue(d.current.getTheme().resolveAttribute(R.attr.session_opacity, label, true) && label.resourceId != 0);
        d.current.getTheme().resolveAttribute(R.attr.session_text, label, true);
        assertTrue(Integer.toHexString(label.data), androidx.core.graphics.ColorUtils.calculateContrast(label.data, android.graphics.Color.WHITE) >= 4.5);
        d.run(10);
        assertTrue(SessionEndpoints.FETCHED.contains("music/rain.mp3"));
        assertTrue(svc.get().getMediaPlayer().getPlayWhenReady());
        d.run(300);
        d.show();
        d.touch("Complete");
        d.follow(2);
        assertEquals(SessionConfirmationActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("You meditated 5 minutes"));
        assertTrue(d.texts().contains("You meditated 5 minutes"));
        assertEquals(1, SessionEndpoints.ended("7001").size());
        // The first day of the ten to the user's first tree.
        assertTrue(d.texts().toString(), d.texts().containsAll(java.util.List.of("Your tree streak", "9 days more to your next tree", "Today")));
    }

    @Test
    public void songsStartSessionStartsTheSession() throws Exception {
        ScreenDriver d = Sess.home("7003");
        d.tap("id:tabGuided"); // Home's Meditation tab
        d.tapWhenShown("text:Morning Calm");
        d.follow(1);
        assertEquals(SongDetailsActivity.class, d.current.getClass());
        ServiceController<SessionRunningService> svc = Sess.service(SessionRunningService.class);
        d.tapWhenShown("text:Start session");
        d.follow(1);
        assertEquals(MediaPlayerSessionInProgressActivity.class, d.current.getClass());
        Sess.connect(svc, d.current, "serviceConnection");
        Player first = svc.get().getMediaPlayer(); // the service builds the session's player anew as it starts
        for (int i = 0; i < 20 && svc.get().getMediaPlayer() == first; i++) org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        boolean[] played = {false}; // the player reads the fetched file and plays it
        svc.get().getMediaPlayer().addListener(new Player.Listener() { @Override public void onIsPlayingChanged(boolean playing) { played[0] |= playing; } });
        d.run(10);
        assertTrue(SessionEndpoints.FETCHED.toString(), SessionEndpoints.FETCHED.contains("g/502.mp3"));
        assertTrue(played[0]);
    }

    @Test
    public void sessionPausedResumedAndEndedEarlyIsCounted() throws Exception {
        ScreenDriver d = Sess.home("7002");
        d.tap("id:llSetTimerLayer");
        d.follow(1);
        ServiceController<SessionRunningService> svc = Sess.service(SessionRunningService.class);
        d.tap("id:imgStartSession");
        d.follow(1);
        Sess.connect(svc, d.current, "serviceConnection");
        d.run(60);
        d.touch("Pause");
        assertTrue(svc.get().isPaused());
        d.run(30);
        d.touch("Play");
        assertFalse(svc.get().isPaused());
        d.run(60);
        d.touch("Complete");
        d.follow(2);
        assertEquals(SessionConfirmationActivity.class, d.current.getClass());
        assertEquals(2, SessionEndpoints.ended("7002").get(0).durationMinutes);
    }
}
