package com.milerex.tracker.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import com.milerex.tracker.android.R;
import java.util.ArrayList;
import java.util.List;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.statics.CreateCustomStreak;
import com.milerex.tracker.android.statics.NewCalendarActivity;
import com.milerex.tracker.android.statics.StatsActivity;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** Stats and the calendar, from Home's menu, show the sessions the user has done. */
@RunWith(RobolectricTestRunner.class)
public class StatsTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    /** A session the user did earlier (as the manual-session screen records it). */
    static void sessionDone(String userId, int minutes) throws Exception {
        sessionDone(userId, minutes, 0);
    }

    public static void sessionDone(String userId, int minutes, int daysAgo) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.example/v3/public/session/createmanualsession").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("UserId=" + userId + "&Duration=" + minutes + "&StartTime=" + LocalDate.now().minusDays(daysAgo) + "%2007:00:00").getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(c.getResponseCode() == 200);
    }

    @Test
    public void statsShowSessionsDone() throws Exception {
        String user = BackendStub.instance().store.create("Stats User", "stats.user@mail.example", "").userId;
        sessionDone(user, 25);
        sessionDone(user, 12);
        ScreenDriver d = Phone.home(user);
        d.tapWhenShown("id:imgClose"); // the tree campaign's sheet Home shows a user who has meditated, closed by its X
        Phone.menu(d, "Stats");
        assertEquals(StatsActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("37") && d.texts().contains("2"));
        assertTrue(d.texts().toString(), d.texts().contains("37") && d.texts().contains("2"));
        // Overall: minutes per day with a session (37 today, not 18 a session) and the best streak's label
        View streak = d.current.findViewById(R.id.other_ov_additions_for_location);
        assertEquals(List.of("37", "Best"), List.of(((TextView) d.current.findViewById(R.id.ov_avg_mins_day)).getText().toString(),
                ((TextView) streak.findViewById(R.id.txt_best)).getText().toString()));
        // The streak row shows no delete cross: only a custom streak's row has one (it showed, doing nothing).
        assertEquals(View.GONE, streak.findViewById(R.id.delete_streak).getVisibility());
        // Its Locations rows read on the window's ground (4.2:1), the page's texts stand off its left edge, and the streak's
        // icon shows a picture (it stood empty, the row's other icon hidden).
        int ground = ((android.graphics.drawable.ColorDrawable) d.current.getWindow().getDecorView().getBackground()).getColor();
        for (int id : new int[] {R.id.location_txt, R.id.txt_loc_des, R.id.view_locs}) {
            TextView row = streak.findViewById(id);
            assertTrue(row.getText() + " " + Integer.toHexString(row.getCurrentTextColor()), androidx.core.graphics.ColorUtils.calculateContrast(row.getCurrentTextColor(), ground) >= 4.5);
        }
        int[] at = new int[2];
        d.current.findViewById(R.id.tv_total_mins).getLocationInWindow(at);
        assertTrue("Total mins at x=" + at[0], at[0] > 0);
        android.widget.ImageView icon = streak.findViewById(R.id.streak_icon1);
        assertTrue(icon.isShown() + " " + icon.getDrawable(), icon.isShown() && icon.getDrawable() != null && icon.getDrawable().getIntrinsicWidth() > 0);
    }

    @Test
    public void dailyTabShowsBestDayAndItsMark() throws Exception {
        String user = BackendStub.instance().store.create("Daily User", "daily.user@mail.example", "").userId;
        sessionDone(user, 10, 1);
        sessionDone(user, 25, 0);
        ScreenDriver d = Phone.home(user);
        d.tapWhenShown("id:imgClose"); // the tree campaign's sheet Home shows a user who has meditated, closed by its X
        Phone.menu(d, "Stats");
        d.tapWhenShown("text:Daily");
        TextView bestMins = d.current.findViewById(R.id.stats_dly_bestmins);
        d.until(() -> bestMins.getText().length() > 0);
        List<String> shown = new ArrayList<>();
        for (int id : new int[] {R.id.stats_daily_avg, R.id.stats_daily_sess, R.id.stats_dly_bestday, R.id.stats_dly_bestmins})
            shown.add(((TextView) d.current.findViewById(id)).getText().toString());
        // average per day: 35 minutes over 2 days; longest session and best day (today): 25
        assertEquals(List.of("17", "25 Mins", String.format("%1$td %1$tb %1$tY", LocalDate.now()), "25 Mins"), shown);
        View mark = d.current.findViewById(R.id.tvDailyIndication);
        assertTrue("the picked tab's mark has no colour", mark.isShown() && mark.getBackground() != null);
    }

    @Test
    public void weeklyTabNamesABestWeekOfFiveMinutesInPlural() throws Exception {
        String user = BackendStub.instance().store.create("Weekly User", "weekly.user@mail.example", "").userId;
        sessionDone(user, 5);
        ScreenDriver d = Phone.home(user);
        d.tapWhenShown("id:imgClose"); // the tree campaign's sheet Home shows a user who has meditated, closed by its X
        Phone.menu(d, "Stats");
        d.tapWhenShown("text:Weekly");
        TextView best = d.current.findViewById(R.id.stats_week_bestmins);
        d.until(() -> best.getText().length() > 0);
        assertEquals("5 Mins", best.getText().toString());
    }

    @Test
    public void calendarShowsMinutesOnTheDay() throws Exception {
        String user = BackendStub.instance().store.create("Calendar User", "calendar.user@mail.example", "").userId;
        sessionDone(user, 21);
        ScreenDriver d = Phone.home(user);
        d.tapWhenShown("id:imgClose"); // the tree campaign's sheet Home shows a user who has meditated, closed by its X
        Phone.menu(d, "Calendar");
        assertEquals(NewCalendarActivity.class, d.current.getClass());
        GridView grid = d.current.findViewById(R.id.gridview);
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            TextView min = cell.findViewById(R.id.date_icon);
            if (min != null && min.getVisibility() == View.VISIBLE) cells.add(((TextView) cell.findViewById(R.id.date)).getText() + ":" + min.getText());
        }
        assertEquals(List.of(LocalDate.now().getDayOfMonth() + ":21"), cells);
    }

    /** A custom streak on a song is made once (the screen goes back to Stats); again on that song it is refused and the screen stays. The loading box goes both times. */
    @Test
    public void customStreakIsMadeOnceAndItsLoadingBoxGoes() throws Exception {
        ScreenDriver d = Phone.driver(BackendStub.instance().store.create("Streak User", "streak.user@mail.example", "").userId, "Y");
        for (boolean made : new boolean[] {true, false}) {
            d.launch(new android.content.Intent(ScreenDriver.app(), CreateCustomStreak.class).putExtra("MusicId", "501").putExtra("MusicName", "Deep Sleep Meditation").putExtra("MusicDuration", "10").putExtra("MusicCategory", "GuidedMusic"));
            d.tap("id:create");
            d.until(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
            assertEquals(made, d.current.isFinishing());
            assertTrue("the loading box still shows", !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        }
    }
}

