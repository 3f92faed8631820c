package com.milerex.tracker.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.dashboard.Home;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.upcomingevents.ui.BlissEventsActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** Home's cards, reached from the launcher as the seeded user: each opens its screen with the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class HomeCardsTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    private static ScreenDriver home() throws Exception {
        ScreenDriver d = Phone.home("1000");
        assertEquals(Home.class, d.current.getClass());
        return d;
    }

    private static void opens(ScreenDriver d, String tap, String screen, String text) throws Exception {
        d.tap("text:" + tap);
        d.follow(1);
        assertEquals(screen, d.current.getClass().getSimpleName());
        d.until(() -> d.texts().contains(text));
        assertTrue(d.texts().toString(), d.texts().contains(text));
    }

    @Test
    public void shortcutsCardOpensTheUsersShortcuts() throws Exception {
        ScreenDriver d = home();
        opens(d, "All shortcuts", "ShortcutViewActivity", "Morning calm");
        // A row's swipe shows Delete on its red block; Edit shows each row's drag handle.
        androidx.recyclerview.widget.RecyclerView list = d.current.findViewById(R.id.recyclerView);
        assertEquals(java.util.List.of("Delete"), texts(list.getChildAt(0).findViewById(R.id.layout_delete)));
        d.tap("text:Edit");
        android.widget.ImageView handle = list.getChildAt(0).findViewById(R.id.img_rearrange);
        assertTrue(handle.isShown() && handle.getDrawable() != null);
    }

    @Test
    public void shortcutsSavedInANewOrderAreListedOnceInThatOrder() throws Exception {
        String user = BackendStub.instance().store.create("Order User", "order.user@mail.example", "").userId;
        ScreenDriver d = Phone.home(user);
        opens(d, "All shortcuts", "ShortcutViewActivity", "Morning calm");
        d.tap("text:Edit");
        // A drag of the second row above the first makes this call (the screen's ItemTouchHelper callback).
        ((com.milerex.tracker.android.utils.ItemMoveCallback.ItemTouchHelperContract) d.current.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.recyclerView).getAdapter()).onRowMoved(1, 0);
        d.tap("text:Done");
        Phone.home(d, user);
        assertEquals(java.util.List.of("Morning calm", "Rain"), Phone.shortcuts(d));
        opens(d, "All shortcuts", "ShortcutViewActivity", "Morning calm");
        assertEquals(java.util.List.of("Morning calm", "Rain"), titles(d));
    }

    @Test
    public void shortcutDeletedOnMyShortcutsLeavesTheListAtOnce() throws Exception {
        ScreenDriver d = Phone.home(BackendStub.instance().store.create("Delete User", "delete.user@mail.example", "").userId);
        opens(d, "All shortcuts", "ShortcutViewActivity", "Morning calm");
        d.tap("id:layout_delete"); // the first row's (Rain), swiped open
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        d.until(() -> !d.texts().contains("Rain"));
        assertEquals(java.util.List.of("Morning calm"), titles(d));
    }

    @Test
    public void recentlyPlayedRowOpensItsSongOnAFingersTapAndShowsDeleteOnASwipe() throws Exception {
        // Tara (7800) sat twice to Morning calm; Recently played's View lists it once.
        ScreenDriver d = Phone.home("7800");
        d.tapWhenShown("id:imgClose"); // the tree campaign's sheet Home shows a user who has meditated, closed by its X
        opens(d, "View", "RecentlyPlayedActivity", "Morning calm");
        androidx.recyclerview.widget.RecyclerView list = d.current.findViewById(R.id.recyclerView);
        d.finger(list.getChildAt(0), 0); // a tap: the row's click opens the song
        d.follow(1);
        assertEquals("SongDetailsActivity", d.current.getClass().getSimpleName());
        d.back();
        android.view.View row = list.getChildAt(0);
        d.finger(row, -row.getWidth() / 2); // a swipe to the left: Delete comes in, and nothing opens
        assertTrue(row.findViewById(R.id.layout_delete).getGlobalVisibleRect(new android.graphics.Rect()));
        org.junit.Assert.assertNull(org.robolectric.Shadows.shadowOf(ScreenDriver.app()).peekNextStartedActivity());
        d.finger(row.findViewById(R.id.layout_delete), 0); // Delete, then Yes: the row leaves the list
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        d.until(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** The titles of My shortcuts' rows, top down. */
    private static java.util.List<String> titles(ScreenDriver d) {
        androidx.recyclerview.widget.RecyclerView list = d.current.findViewById(R.id.recyclerView);
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            out.add(((android.widget.TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txt_shortcut_title)).getText().toString());
        return out;
    }

    @Test
    public void shortcutAddedFromAddAShortcutShowsOnTheCard() throws Exception {
        ScreenDriver d = home();
        // The card's "Add a shortcut" lists the songs by tab; a chant is picked and saved with Done.
        d.tap("text:Add a shortcut");
        d.follow(1);
        assertEquals("AddSongsShortCut", d.current.getClass().getSimpleName());
        // The three tab labels stand side by side, in the pager's order.
        int[] g = new int[2], c = new int[2], p = new int[2];
        d.current.findViewById(R.id.tv_guided).getLocationInWindow(g);
        d.current.findViewById(R.id.tv_chants).getLocationInWindow(c);
        d.current.findViewById(R.id.tv_playlist).getLocationInWindow(p);
        assertTrue(g[0] + "," + g[1] + " " + c[0] + "," + c[1] + " " + p[0] + "," + p[1], g[1] == c[1] && c[1] == p[1] && g[0] < c[0] && c[0] < p[0]);
        d.tap("text:Chants");
        d.tapWhenShown("text:Flute at dusk");
        assertTrue(d.texts().toString(), d.texts().contains("5 mins 00 secs")); // its row reads its length in minutes
        d.tap("text:Done");
        d.follow(1);
        // Home again, its card fetched anew: the song is among the user's shortcuts.
        assertEquals(Home.class, d.current.getClass());
        java.util.List<String> names = Phone.shortcuts(d);
        assertTrue(names.toString(), names.contains("Flute at dusk"));
    }

    @Test
    public void songOnTheShortcutsCardIsRemovedFromItsScreen() throws Exception {
        ScreenDriver d = home();
        opens(d, "Rain", "SongDetailsActivity", "Remove shortcut");
        // Remove shortcut takes the song off the user's shortcuts and opens Home again, whose card no longer holds it.
        d.tap("text:Remove shortcut");
        d.follow(1);
        assertEquals(Home.class, d.current.getClass());
        java.util.List<String> names = Phone.shortcuts(d);
        assertFalse(names.toString(), names.isEmpty() || names.contains("Rain"));
    }

    @Test
    public void routinesCardOpensMyRoutines() throws Exception {
        opens(home(), "All routines", "MyRoutinesActivity", "Morning Calm");
    }

    @Test
    public void eventsCardOpensTheUpcomingEventsAndAnEvent() throws Exception {
        opens(home(), "See all", "LiveEventActivity", "Sunday Satsang");
        // The featured event opens its page (the page's body is the events part's).
        ScreenDriver d = home();
        d.tap("text:Full Moon Meditation");
        d.follow(1);
        assertEquals("BlissEventsActivity", d.current.getClass().getSimpleName());
        assertEquals("501", d.current.getIntent().getStringExtra(BlissEventsActivity.EXTRA_EVENT_ID));
    }

    @Test
    public void checkInCardChecksTheUserIn() throws Exception {
        ScreenDriver d = home();
        // The first card (the check-in) is laid out within the window, below Home's top bar.
        android.view.View first = d.current.<android.view.ViewGroup>findViewById(R.id.layoutContainer).getChildAt(0);
        int[] at = new int[2];
        first.getLocationInWindow(at);
        assertTrue("first card at " + at[1] + ", " + first.getHeight() + " high", first.getHeight() > 0 && at[1] < d.current.getWindow().getDecorView().getHeight());
        d.tap("text:Check in");
        android.app.Dialog alert = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(alert != null && alert.isShowing());
        assertTrue(texts(alert.getWindow().getDecorView()).toString(), texts(alert.getWindow().getDecorView()).contains("Well done, Test User"));
        // The answer reads title, subtitle, description top down, each readable on its card (they stood in reverse, light on white).
        int card = ((android.graphics.drawable.GradientDrawable) alert.findViewById(R.id.root).getBackground()).getColor().getDefaultColor(), above = -1;
        for (int id : new int[] {R.id.txtSubtitle, R.id.tvTitle, R.id.tvDescription}) {
            android.widget.TextView t = alert.findViewById(id);
            t.getLocationInWindow(at);
            assertTrue(t.getText() + " at " + at[1], at[1] > above && androidx.core.graphics.ColorUtils.calculateContrast(t.getCurrentTextColor(), card) >= 4.5);
            above = at[1];
        }
    }

    @Test
    public void friendsCardShowsAFriendsLastSession() throws Exception {
        // Asha (900) enters a 20-minute sitting on her phone; her friend Chen (902) then opens the app.
        new java.net.URL("http://127.0.0.1:" + BackendStub.instance().httpPort()
                + "/session/createmanualsession?UserId=900&Duration=20&StartTime=2026-12-01%2007:30:00")
                .openConnection(java.net.Proxy.NO_PROXY).getInputStream().close();
        ScreenDriver d = Phone.home("902");
        assertEquals(Home.class, d.current.getClass());
        d.until(() -> d.texts().contains("Meditated 20 min"));
        android.view.View row = d.current.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.recyclerViewFriendsTrack).getChildAt(0);
        assertEquals(java.util.List.of("Asha Rao", "Asha Rao", "Meditated 20 min", "01 Dec 07:30 AM"), texts(row));
        // Ben and Chen, Asha's friends, sit too; Asha's card -> Add friends: Ben picked, Done: her card lists Ben alone (the picks were lost).
        for (String friend : new String[] {"901", "902"})
            new java.net.URL("http://127.0.0.1:" + BackendStub.instance().httpPort() + "/session/createmanualsession?UserId=" + friend
                    + "&Duration=10&StartTime=2026-12-01%2008:00:00").openConnection(java.net.Proxy.NO_PROXY).getInputStream().close();
        ScreenDriver a = Phone.home("900");
        a.tapWhenShown("id:imgClose"); // the tree campaign's sheet Home shows a user who has meditated, closed by its X
        a.tapWhenShown("id:llAddFriends");
        a.follow(1);
        a.tapWhenShown("text:Ben Ortiz");
        a.tap("id:done");
        a.follow(1);
        assertEquals(Home.class, a.current.getClass());
        a.until(() -> a.texts().contains("Ben Ortiz"));
        java.util.List<String> card = texts(a.current.findViewById(R.id.recyclerViewFriendsTrack));
        assertTrue(card.toString(), card.contains("Ben Ortiz") && !card.contains("Chen Li"));
        // The picker reopened from Home ticks Ben; Chen ticked too, Done: the card lists both.
        a.tapWhenShown("id:llAddFriends");
        a.follow(1);
        a.until(() -> a.texts().contains("Chen Li"));
        androidx.recyclerview.widget.RecyclerView picker = a.current.findViewById(R.id.recyclerView);
        java.util.List<String> ticked = new java.util.ArrayList<>();
        for (int i = 0; i < picker.getChildCount(); i++)
            if ("Y".equals(picker.getChildAt(i).getTag())) ticked.addAll(texts(picker.getChildAt(i)));
        assertTrue(ticked.toString(), ticked.contains("Ben Ortiz") && !ticked.contains("Chen Li"));
        a.tapWhenShown("text:Chen Li");
        a.tap("id:done");
        a.follow(1);
        a.until(() -> a.texts().contains("Chen Li"));
        card = texts(a.current.findViewById(R.id.recyclerViewFriendsTrack));
        assertTrue(card.toString(), card.contains("Ben Ortiz") && card.contains("Chen Li"));
    }

    @Test
    public void milestoneAndCirclesCardsOpenTheirScreens() throws Exception {
        ScreenDriver d = home();
        // The milestone card's title and tag stand in from its edge as the other cards' titles do (they stood flush at it).
        d.until(() -> d.current.findViewById(R.id.tvMilestoneTitle) != null);
        int[] other = new int[2], title = new int[2], tag = new int[2];
        d.current.findViewById(R.id.txtMyShortCutsTitle).getLocationInWindow(other);
        d.current.findViewById(R.id.tvMilestoneTitle).getLocationInWindow(title);
        d.current.findViewById(R.id.tvNewTag).getLocationInWindow(tag);
        assertTrue(other[0] + ": " + title[0] + ", " + tag[0], other[0] > 0 && title[0] == other[0] && tag[0] == other[0]);
        // So do the video's, the promotion's and the question's texts (they stood at x=0).
        java.util.List<String> starts = new java.util.ArrayList<>(), want = new java.util.ArrayList<>();
        for (String s : new String[] {"Watch: how to sit", "Weekend retreat", "See events", "Ask a question"}) {
            java.util.ArrayList<android.view.View> v = new java.util.ArrayList<>();
            d.current.getWindow().getDecorView().findViewsWithText(v, s, android.view.View.FIND_VIEWS_WITH_TEXT);
            v.get(0).getLocationInWindow(title);
            starts.add(s + " at " + (title[0] + ((android.widget.TextView) v.get(0)).getTotalPaddingLeft()));
            want.add(s + " at " + other[0]);
        }
        assertEquals(want, starts);
        opens(d, "minutes meditated so far", "MileStoneViewActivity", "Your milestones");
        opens(home(), "All circles", "CircleListActivity", "Your circles");
    }

    @Test
    public void menuOpensStickersRedeemAndLeaderboard() throws Exception {
        // The leaderboard's People tab lists everyone from the stand-in's people, most minutes first.
        for (String[] item : new String[][] {{"Stickers", "StickersListActivity", "Stickers"}, {"Redeem a code", "RedeemActivity", "Redeem"}, {"Leaderboard", "LeaderBoardActivity", "Asha Rao"}}) {
            ScreenDriver d = home();
            Phone.menu(d, item[0]); // the user swipes the drawer's list down to the item
            assertEquals(item[1], d.current.getClass().getSimpleName());
            d.until(() -> d.texts().contains(item[2]));
            assertTrue(d.texts().toString(), d.texts().contains(item[2]));
        }
    }

    private static java.util.List<String> texts(android.view.View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return out;
    }
}
