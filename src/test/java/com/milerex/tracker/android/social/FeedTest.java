package com.milerex.tracker.android.social;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.dashboard.DashboardFragment;
import com.milerex.tracker.android.dashboard.Home;
import com.milerex.tracker.android.feeds.CommentsDetail;
import com.milerex.tracker.android.feeds.MyNotes;
import com.milerex.tracker.android.feeds.NotesSubmitActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.PostHelper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.BackendStub;

/** Feeds: a comment on a friend's session is posted and shown under it; the Everyone feed loads more; Profile's Notes list the user's notes. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void commentIsShownUnderThePost() throws Exception {
        ScreenDriver d = Social.home("1000");
        // A post's comment button in the Live feed opens its replies; the user waits for them (the spinner goes).
        feedRow(d, "Asha Rao meditated for 20 minutes").findViewById(R.id.lay_comment).performClick();
        d.follow(1);
        assertEquals(CommentsDetail.class, d.current.getClass());
        java.util.function.BooleanSupplier loaded = () -> !ShadowDialog.getLatestDialog().isShowing();
        d.until(loaded);
        ((EditText) d.current.findViewById(R.id.edttxt_comment)).setText("Lovely sit!");
        // The reply is sent and the list reloaded on the app's IO threads; the spinner goes when the reload is done.
        d.current.findViewById(R.id.submit_btn).performClick();
        d.until(loaded);
        // Opened again as the row opens it, the post's replies hold the comment.
        d.launch(d.current.getIntent());
        d.until(loaded);
        d.show();
        // The post's header shows no square at its end that does nothing (a placeholder picture no code sets or taps).
        assertTrue("wisdomLogo shown", !d.current.findViewById(R.id.wisdomLogo).isShown());
        assertTrue(((CommentsDetail) d.current).getActivityList().stream().anyMatch(c -> "Lovely sit!".equals(c.get("Comment"))));
        // Its back arrow hands the reply count back to the feed that opened it.
        d.current.findViewById(R.id.back).performClick();
        org.robolectric.shadows.ShadowActivity back = org.robolectric.Shadows.shadowOf(d.current);
        assertTrue("result " + back.getResultCode(), back.getResultCode() == android.app.Activity.RESULT_OK && back.getResultIntent().getIntExtra("ReplyCount", 0) > 0);
    }

    @Test
    public void endedSessionShowsInTheFeed() throws Exception {
        ScreenDriver d = Social.driver("901");
        // Ben Ortiz's phone has sent a sitting of 12 minutes, as its manual-session screen does.
        sat("901", "12", "2026-12-15 07:00:00");
        // His friend Asha Rao's phone has sent one of a minute.
        sat("900", "1", "2026-12-15 06:30:00");
        // Ben's Home, then its Live feed tab: the feed's rows are "<name> <sentence>".
        com.milerex.tracker.android.home.Phone.home(d, "901");
        d.tapWhenShown("id:imgClose"); // the tree campaign's sheet Home shows a user who has meditated, closed by its X
        View row = feedRow(d, "Ben Ortiz meditated for 12 minutes");
        d.show();
        assertTrue(d.texts().toString(), d.texts().contains("Ben Ortiz meditated for 12 minutes"));
        // The post reads without blank lines: each line of it that takes room holds text (a rule takes 1 px).
        ViewGroup lines = row.findViewById(R.id.feeds_holder);
        for (int i = 0; i < lines.getChildCount(); i++) {
            View line = lines.getChildAt(i);
            if (line instanceof TextView && line.isShown() && line.getHeight() > 1) assertTrue(line.getResources().getResourceEntryName(line.getId()) + " blank", ((TextView) line).length() > 0);
        }
        // The tab's header holds no placeholder picture and no empty line: each part of it that takes room is a line of text.
        noBlanks((View) d.current.findViewById(R.id.everyOne_list_view).findViewById(R.id.recent_title_holder).getParent());
        // A page holds 15 of the 23 posts: swiped to its end, the feed shows Load more at its foot; a tap brings the rest,
        // and swiped to the end again, with all loaded, the bar is gone.
        ListView list = ((PullToRefreshListView) d.current.findViewById(R.id.everyOne_list_view)).getRefreshableView();
        // Each poster's initial reads on its disc (white on orange or pink, 2.6:1), rows alternating green and brown;
        // the picked tab's label reads on each tab's ground (on Everyone's and Me's it read 4.3:1 and 3.2:1).
        java.util.Set<Integer> discs = new java.util.HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView initial = list.getChildAt(i).findViewById(R.id.user_profile_txt);
            if (initial == null || !initial.isShown() || initial.length() == 0) continue;
            int disc = disc(list.getChildAt(i).findViewById(R.id.user_image));
            discs.add(disc);
            assertTrue(initial.getText() + " " + Integer.toHexString(initial.getCurrentTextColor()) + " on " + Integer.toHexString(disc), androidx.core.graphics.ColorUtils.calculateContrast(initial.getCurrentTextColor(), disc) >= 4.5);
        }
        assertEquals(2, discs.size());
        TextView picked = d.current.findViewById(R.id.tv_everyone);
        for (int tab : new int[] {R.id.tv_everyone, R.id.tv_friends, R.id.tv_me}) {
            int ground = ((android.graphics.drawable.GradientDrawable) d.current.findViewById(tab).getBackground()).getColor().getDefaultColor();
            assertTrue(Integer.toHexString(picked.getCurrentTextColor()) + " on " + Integer.toHexString(ground), androidx.core.graphics.ColorUtils.calculateContrast(picked.getCurrentTextColor(), ground) >= 4.5);
        }
        // Asha's post of a minute reads in the singular.
        ArrayList<View> asha = new ArrayList<>();
        feedRow(d, "Asha Rao meditated for 1 minute").findViewsWithText(asha, "Asha Rao meditated for 1 minute", View.FIND_VIEWS_WITH_TEXT);
        assertEquals("Asha Rao meditated for 1 minute", ((TextView) asha.get(0)).getText().toString());
        View more = d.current.findViewById(R.id.tvLoadMore);
        java.util.function.IntSupplier posts = () -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
        toEnd(d, list);
        assertTrue(posts.getAsInt() + " posts", posts.getAsInt() == 15 && more.isShown() && more.getHeight() > 0);
        d.tap("text:Load more");
        d.until(() -> posts.getAsInt() == 23);
        toEnd(d, list);
        assertTrue(posts.getAsInt() + " posts", posts.getAsInt() == 23 && more.getVisibility() == View.GONE);
        // The Friends tab: Asha is meditating, her row shows her sitting's minutes and time.
        d.tap("text:Friends");
        d.until(() -> d.texts().contains("2026-12-15 06:30:00"));
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList("1 Friend meditating", "Asha Rao meditated for 1 minute", "2026-12-15 06:30:00")));
        // The top bar's back arrow, and the device's Back from the tab opened again, each bring Home's dashboard back.
        d.tap("id:imgBack");
        assertDashboard(d);
        d.tap("id:tabLiveFeed");
        d.back();
        assertDashboard(d);
        // Ben's feed's privacy screen, which the Live feed started: its Continue reads on its blue (white on #4285F4, 3.6:1).
        d.launch(org.robolectric.Shadows.shadowOf(ScreenDriver.app()).getNextStartedActivity());
        TextView go = d.current.findViewById(R.id.tvContinue);
        assertTrue(go.getText() + " on " + Integer.toHexString(((android.graphics.drawable.ColorDrawable) go.getBackground()).getColor()), androidx.core.graphics.ColorUtils.calculateContrast(go.getCurrentTextColor(), ((android.graphics.drawable.ColorDrawable) go.getBackground()).getColor()) >= 4.5);
        // Me picked: each option's blue word reads on its ground, the picked one's and the others' (on white 3.6:1, on the picked 3.1:1).
        d.tap("id:tv_me_privacy");
        int window = ((android.graphics.drawable.ColorDrawable) d.current.getWindow().getDecorView().getBackground()).getColor();
        for (int option : new int[] {R.id.tv_everyone_privacy, R.id.tv_friends_privacy, R.id.tv_me_privacy}) {
            TextView word = d.current.findViewById(option);
            android.graphics.drawable.Drawable bg = word.getBackground();
            int ground = bg instanceof android.graphics.drawable.GradientDrawable ? ((android.graphics.drawable.GradientDrawable) bg).getColor().getDefaultColor()
                    : androidx.core.graphics.ColorUtils.compositeColors(((android.graphics.drawable.ColorDrawable) bg).getColor(), window);
            assertTrue(word.getText() + " on " + Integer.toHexString(ground), androidx.core.graphics.ColorUtils.calculateContrast(word.getCurrentTextColor(), ground) >= 4.5);
        }
        // Chen Li sits too: their common friend Asha's Friends tab gives each friend who sat a whole row, one under another
        // (the second stood right of the window, 0 px wide), with no high five that does nothing (a purple square stood on each).
        sat("902", "9", "2026-12-15 07:30:00");
        ScreenDriver a = Social.driver("900");
        org.robolectric.Shadows.shadowOf(ScreenDriver.app()).clearNextStartedActivities(); // Ben's feed's privacy screen, left unfollowed
        com.milerex.tracker.android.home.Phone.home(a, "900");
        a.tap("id:tabLiveFeed");
        a.tapWhenShown("text:Friends");
        a.until(() -> a.texts().contains("2 Friends meditating"));
        a.show();
        ViewGroup rows = a.current.findViewById(R.id.friendsListView).findViewById(R.id.meditatingfriend);
        assertEquals(2, rows.getChildCount());
        for (int i = 0; i < 2; i++) {
            View r = rows.getChildAt(i), five = r.findViewById(R.id.img_high_five);
            assertTrue(i + ": " + r.getLeft() + "," + r.getTop() + " " + r.getWidth() + " px", r.getLeft() == 0 && r.getWidth() == rows.getWidth() && r.getTop() >= i * rows.getChildAt(0).getBottom());
            assertTrue(i + ": high five", !five.isShown() || ((android.widget.ImageView) five).getDrawable() == null);
            // The friend's initial reads on its coloured disc (it was grey on it).
            TextView initial = r.findViewById(R.id.prfImageTxt);
            int disc = javax.imageio.ImageIO.read(r.getResources().openRawResource(org.robolectric.Shadows.shadowOf(((android.widget.ImageView) r.findViewById(R.id.musicImage)).getDrawable()).getCreatedFromResId())).getRGB(24, 24);
            double ratio = androidx.core.graphics.ColorUtils.calculateContrast(initial.getCurrentTextColor(), disc);
            assertTrue(i + ": " + initial.getText() + " " + Integer.toHexString(initial.getCurrentTextColor()) + " on " + Integer.toHexString(disc) + ": " + ratio, initial.isShown() && initial.length() == 1 && ratio >= 4.5);
            // The friend's name and sitting's time read on the tab's dark ground (they were 4.2:1).
            int ground = ((android.graphics.drawable.ColorDrawable) a.current.getWindow().getDecorView().getBackground()).getColor();
            for (int line : new int[] {R.id.musicName, R.id.time}) {
                TextView t = r.findViewById(line);
                assertTrue(i + ": " + t.getText() + " " + Integer.toHexString(t.getCurrentTextColor()), androidx.core.graphics.ColorUtils.calculateContrast(t.getCurrentTextColor(), ground) >= 4.5);
            }
        }
    }

    @Test
    public void noteIsListedAndOpens() throws Exception {
        // Profile's Notes lists Ben Ortiz's sitting with the note he wrote; its Comment opens the post.
        ScreenDriver d = Social.home("901");
        d.tapWhenShown("id:imgClose"); // the tree campaign's sheet Home shows a user who has meditated, closed by its X
        Social.open(Social.open(d, "id:tabProfile"), "text:Notes");
        assertEquals(MyNotes.class, d.current.getClass());
        d.until(() -> d.texts().contains("Calm after the rain"));
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList("Ben Ortiz meditated for 15 minutes", "Calm after the rain")));
        // A note row: the avatar beside the name and time, the note under them, then Comment right under the note.
        int[] avatar = at(d.current.findViewById(R.id.user_image)), name = at(d.current.findViewById(R.id.feed_username_with_detail));
        int[] time = at(d.current.findViewById(R.id.time_date_text_view)), note = at(d.current.findViewById(R.id.notes_text_view));
        View noteView = d.current.findViewById(R.id.notes_text_view);
        int[] comment = at(d.current.findViewById(R.id.comment_btn_text));
        String where = "avatar " + Arrays.toString(avatar) + " name " + Arrays.toString(name) + " time " + Arrays.toString(time)
                + " note " + Arrays.toString(note) + " comment " + Arrays.toString(comment);
        float dp = d.current.getResources().getDisplayMetrics().density;
        assertTrue(where, name[0] >= avatar[0] + 44 * dp && name[1] < avatar[1] + 44 * dp && time[1] > name[1] && note[1] > time[1]
                && comment[1] > note[1] && comment[1] - (note[1] + noteView.getHeight()) < 24 * dp);
        d.tap("text:Comment");
        d.follow(1);
        assertEquals(CommentsDetail.class, d.current.getClass());
        assertTrue(d.texts().toString(), d.texts().contains("Ben Ortiz meditated for 15 minutes"));
        // The quote's white words stand on the dark theme's ground (app_dark_theme_bg was yellow-green, 1.6:1).
        TextView quote = d.current.findViewById(R.id.quote_txt);
        int quoteGround = disc(d.current.findViewById(R.id.quoteimg));
        assertTrue(Integer.toHexString(quoteGround), androidx.core.graphics.ColorUtils.calculateContrast(quote.getCurrentTextColor(), quoteGround) >= 4.5);
    }

    @Test
    public void noteOnOwnSessionIsStoredAndTheEntryDeleted() throws Exception {
        // Asha Rao's phone has sent a sitting of 25 minutes; her Live feed -> Me: Add note on it, a note typed and submitted,
        // closes with the note saved.
        ScreenDriver d = Social.driver("900");
        new com.milerex.tracker.android.utils.Prefs(ScreenDriver.app()).setPrivacyShown("Y"); // she chose who sees her feed before
        sat("900", "25", "2026-12-15 08:00:00");
        com.milerex.tracker.android.home.Phone.home(d, "900");
        d.tapWhenShown("id:imgClose"); // the tree campaign's sheet Home shows a user who has meditated, closed by its X
        d.tap("id:tabLiveFeed");
        d.tapWhenShown("text:Me");
        View mine = meRow(d, "Asha Rao meditated for 25 minutes");
        // The tab shows no back arrow of its own (the Live feed's bar has one) and no stray "Explore" line under the tabs;
        // Add session and My notes stay.
        View top = d.current.findViewById(R.id.topHolder);
        assertTrue(!top.findViewById(R.id.back).isShown() && !d.current.findViewById(R.id.tv_explore).isShown()
                && top.findViewById(R.id.addSession).isShown() && d.current.findViewById(R.id.mynotes).isShown());
        mine.findViewById(R.id.lay_notes).performClick();
        d.follow(1);
        assertEquals(NotesSubmitActivity.class, d.current.getClass());
        d.type("edtNoteInput", "Quiet morning");
        d.tap("id:submit_notes");
        d.until(() -> d.current.isFinishing());
        d.returnIfFinished();
        // Back Home, Profile -> Notes lists it; back, the Me tab opened again shows it on that row, and its More -> Delete takes the entry away.
        d.tap("id:imgBack");
        Social.open(Social.open(d, "id:tabProfile"), "text:Notes");
        d.until(() -> d.texts().contains("Quiet morning"));
        assertTrue(d.texts().toString(), d.texts().contains("Quiet morning"));
        d.back();
        d.tap("id:tabLiveFeed");
        d.tapWhenShown("text:Me");
        View row = meRow(d, "Quiet morning");
        // All her rows are loaded: no Load more under them (it stood shown from the start).
        assertTrue(!d.current.findViewById(R.id.nonEmptyMe).findViewById(R.id.tvLoadMore).isShown());
        assertTrue(row == rowOf(meList(d), "Asha Rao meditated for 25 minutes"));
        row.findViewById(R.id.lay_more).performClick();
        ListView options = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.performItemClick(options.getChildAt(1), 1, 1);
        d.until(() -> rowOf(meList(d), "Asha Rao meditated for 25 minutes") == null);
        d.show();
        assertNull(rowOf(meList(d), "Asha Rao meditated for 25 minutes"));
    }

    /** The user's phone sends a sitting of those minutes, as its manual-session screen does. */
    private static void sat(String user, String minutes, String start) {
        HashMap<String, String> sitting = new HashMap<>();
        sitting.put("UserId", user);
        sitting.put("Duration", minutes);
        sitting.put("StartTime", start);
        new PostHelper().performPostCall("https://api.example/v3/public/session/createmanualsession", sitting, ScreenDriver.app());
    }

    private static ListView meList(ScreenDriver d) {
        return ((PullToRefreshListView) d.current.findViewById(R.id.everyOneListView)).getRefreshableView();
    }

    /** The Me tab's row that shows that text, once it shows. */
    private static View meRow(ScreenDriver d, String text) {
        d.until(() -> rowOf(meList(d), text) != null);
        assertNotNull(d.texts().toString(), rowOf(meList(d), text));
        return rowOf(meList(d), text);
    }

    /** The colour of the placeholder disc that image view shows (its picture's middle). */
    private static int disc(View image) throws java.io.IOException {
        return javax.imageio.ImageIO.read(image.getResources().openRawResource(org.robolectric.Shadows.shadowOf(((android.widget.ImageView) image).getDrawable()).getCreatedFromResId())).getRGB(24, 24);
    }

    /** The list's row that shows that text, or null. */
    private static View rowOf(ListView list, String text) {
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return list.getChildAt(i);
        }
        return null;
    }

    /** A view's place in its window. */
    private static int[] at(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        return xy;
    }

    /** Home's tab container holds the dashboard, and its cards show. */
    private static void assertDashboard(ScreenDriver d) {
        d.until(() -> d.texts().contains("Quick start"));
        assertTrue(d.texts().toString(), d.texts().contains("Quick start"));
        assertTrue(((Home) d.current).getSupportFragmentManager().findFragmentById(R.id.listFragment) instanceof DashboardFragment);
    }

    /** Each leaf of the view that is shown and takes room is a line of text. */
    private static void noBlanks(View v) {
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) noBlanks(((ViewGroup) v).getChildAt(i));
        else if (v.isShown() && v.getHeight() > 1) assertTrue(v.getResources().getResourceEntryName(v.getId()) + " blank", v instanceof TextView && ((TextView) v).length() > 0);
    }

    /** The list swiped up, as a user does, until it goes no further. */
    private static void toEnd(ScreenDriver d, ListView list) {
        d.until(() -> {
            list.scrollListBy(list.getHeight() / 2);
            return !list.canScrollVertically(1);
        });
        d.run(1);
    }

    /** Home's Live feed tab, swiped up (its header comes first) until the row of that text shows; that row. */
    private static View feedRow(ScreenDriver d, String text) {
        d.tap("id:tabLiveFeed");
        ListView list = ((PullToRefreshListView) d.current.findViewById(R.id.everyOne_list_view)).getRefreshableView();
        View[] row = new View[1];
        d.until(() -> {
            ArrayList<View> found = new ArrayList<>();
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                if (!found.isEmpty()) row[0] = list.getChildAt(i);
            }
            if (row[0] == null) list.scrollListBy(list.getHeight() / 2);
            return row[0] != null;
        });
        assertNotNull(d.texts().toString(), row[0]);
        return row[0];
    }
}
