package com.milerex.tracker.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.circle.adapter.CircleFeedRecyclerAdapter;
import com.milerex.tracker.android.circle.board.CircleCreateBoardActivity;
import com.milerex.tracker.android.circle.joinCircle.CircleListJoinActivity;
import com.milerex.tracker.android.circle.ui.CircleAddMembersActivity;
import com.milerex.tracker.android.circle.ui.CircleCreateActivity;
import com.milerex.tracker.android.circle.ui.CircleDetailsActivity;
import com.milerex.tracker.android.circle.ui.SpecialCircleJoinActivity;
import com.milerex.tracker.android.circle.ui.CircleListActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.BackendStub;

/** Circles: create, join, details, board. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    private static void answer(ScreenDriver d, int page, String text) {
        CircleCreateActivity a = (CircleCreateActivity) d.current;
        ((EditText) a.getCurrentViewHolder(page).itemView.findViewById(R.id.editText)).setText(text);
        a.getCurrentViewHolder(page).itemView.findViewById(R.id.tv_continue).performClick();
        d.run(3);
    }

    @Test
    public void createdCircleIsListed() throws Exception {
        ScreenDriver d = Social.open(Social.circles("1000"), "id:tvCreate");
        assertEquals(CircleCreateActivity.class, d.current.getClass());
        d.until(() -> ((CircleCreateActivity) d.current).getCurrentViewHolder(0) != null); // its first page laid out
        answer(d, 0, "  ");
        EditText name = ((CircleCreateActivity) d.current).getCurrentViewHolder(0).itemView.findViewById(R.id.editText);
        assertNotNull("an empty name is refused", name.getError());
        answer(d, 0, "Lotus Friends");
        answer(d, 1, "Evening sits");
        d.until(() -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        d.follow(1);
        d.until(() -> d.texts().toString().contains("Lotus Friends"));
        assertTrue(d.texts().toString(), d.texts().toString().contains("Lotus Friends"));
        d.launch(new Intent(ScreenDriver.app(), CircleListActivity.class));
        d.until(() -> d.texts().contains("Lotus Friends"));
        d.show();
        assertTrue(d.texts().toString(), d.texts().contains("Lotus Friends"));
        Social.open(d, "text:Lotus Friends");
        d.until(() -> d.texts().contains("1 member")); // its maker alone, in the singular
        assertTrue(d.texts().toString(), d.texts().contains("1 member"));
    }

    @Test
    public void circleNamedAsItsDescriptionIsCreated() throws Exception {
        // A name and a description that read the same both go with the request.
        ScreenDriver d = Social.open(Social.circles("1001"), "id:tvCreate");
        d.until(() -> ((CircleCreateActivity) d.current).getCurrentViewHolder(0) != null);
        answer(d, 0, "Quiet Hour");
        answer(d, 1, "Quiet Hour");
        d.until(() -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
        assertNotNull("refused: " + ShadowToast.getTextOfLatestToast(), shadowOf(ScreenDriver.app()).peekNextStartedActivity());
        d.follow(1);
        d.until(() -> d.texts().toString().contains("Quiet Hour is ready"));
        assertTrue(d.texts().toString(), d.texts().toString().contains("Quiet Hour is ready"));
    }

    @Test
    public void joinByCodeOpensTheCircle() throws Exception {
        ScreenDriver d = Social.open(Social.circles("1001"), "id:tvJoinCircleBtn");
        assertEquals(CircleListJoinActivity.class, d.current.getClass());
        // Top to bottom: close, heading, picture, instructions, code field, Join.
        d.until(() -> d.texts().contains("Join a circle"));
        int last = -1;
        for (int id : new int[] {R.id.ivClose, R.id.tvTitle, R.id.ivLogo, R.id.tvSubtitle, R.id.etCircleCode, R.id.btnJoinCircle}) {
            int[] at = new int[2];
            d.current.findViewById(id).getLocationInWindow(at);
            assertTrue(d.current.getResources().getResourceEntryName(id) + " at y " + at[1] + ", the one before at " + last, at[1] > last);
            last = at[1];
        }
        ((EditText) d.current.findViewById(R.id.etCircleCode)).setText("SUN123");
        d.tap("id:btnJoinCircle");
        d.follow(1);
        assertEquals(CircleDetailsActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("Morning Sitters"));
        assertTrue(d.texts().toString(), d.texts().contains("Morning Sitters"));
        // The members strip: a member's picture (of readable size) holds the adapter's text, the name stands under it.
        d.until(() -> d.current.findViewById(R.id.rlImageLayer) != null);
        android.view.View picture = d.current.findViewById(R.id.rlImageLayer), cell = (android.view.View) picture.getParent();
        android.graphics.Rect p = rect(picture), inside = rect(cell.findViewById(R.id.txtProfileInitial)), name = rect(cell.findViewById(R.id.txtProfileName));
        assertTrue("picture " + p + ", its text " + inside + ", name " + name,
                p.height() >= 40 * d.current.getResources().getDisplayMetrics().density && p.contains(inside) && name.top >= p.bottom);
    }

    private static android.graphics.Rect rect(android.view.View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    @Test
    public void memberLeavesFromTheCirclePage() throws Exception {
        // A new member (joined by the circle's code), so that the seeded members stay for the other tests.
        String user = BackendStub.instance().store.create("Passing Member", "passing.member@mail.example", "").userId;
        ScreenDriver d = Social.open(Social.circles(user), "id:tvJoinCircleBtn");
        ((EditText) d.current.findViewById(R.id.etCircleCode)).setText("SUN123");
        d.tap("id:btnJoinCircle");
        d.follow(1);
        assertEquals(CircleDetailsActivity.class, d.current.getClass());
        d.tap("id:tvMore");
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_leave));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLeave).performClick();
        d.until(() -> "You left Morning Sitters".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("You left Morning Sitters", ShadowToast.getTextOfLatestToast());
        assertTrue(d.current.isFinishing());
    }

    @Test
    public void joinSpecialCircle() throws Exception {
        // The special circle the user has not joined, in the circles list (Home's logged-in users are the stand-in's users).
        ScreenDriver d = Social.open(Social.circles("1000"), "text:Global Peace Circle");
        assertEquals(SpecialCircleJoinActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("1 member")); // its one member, in the singular
        assertTrue(d.texts().toString(), d.texts().contains("1 member"));
        d.tap("id:btnJoinCircle");
        d.follow(1);
        assertEquals(CircleDetailsActivity.class, d.current.getClass());
        // A special circle's page heads with its banner layer in place of the members header.
        assertEquals(android.view.View.VISIBLE, d.current.findViewById(R.id.llSpecialCircleLayer).getVisibility());
    }

    @Test
    public void adminPostsOnTheBoard() throws Exception {
        ScreenDriver d = Social.open(Social.circle("900", "Morning Sitters"), "id:txtPostOnCircle");
        assertEquals(CircleCreateBoardActivity.class, d.current.getClass());
        ((EditText) d.current.findViewById(R.id.edtAnnouncement)).setText("Sit at six tomorrow");
        d.tap("id:btnPost");
        assertTrue(d.current.isFinishing());
        d.launch(new Intent(ScreenDriver.app(), CircleDetailsActivity.class).putExtra("CircleId", "501").putExtra("tab", "board"));
        d.until(() -> d.texts().contains("Sit at six tomorrow"));
        d.show();
        assertTrue(d.texts().toString(), d.texts().contains("Sit at six tomorrow"));
    }

    @Test
    public void leaderboardRanksMembersByMinutes() throws Exception {
        ScreenDriver d = Social.circle("901", "Morning Sitters");
        // The tab row is wider than the screen: a swipe brings the last tab in.
        ((RecyclerView) d.current.findViewById(R.id.recyclerViewTab)).scrollToPosition(2);
        d.run(1);
        d.tap("text:Leaderboard");
        d.until(() -> d.texts().toString().contains("Ben Ortiz"));
        d.show();
        String shown = d.texts().toString();
        assertTrue(shown, shown.indexOf("Asha Rao") >= 0 && shown.indexOf("Asha Rao") < shown.indexOf("Ben Ortiz"));
        // The picked tab's label (Leaderboard, underlined) reads on the page's dark ground (#B752A5 read 4.2:1).
        RecyclerView tabs = d.current.findViewById(R.id.recyclerViewTab);
        int ground = ((android.graphics.drawable.ColorDrawable) d.current.getWindow().getDecorView().getBackground()).getColor(), picked = 0;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (!tabs.getChildAt(i).findViewById(R.id.txtTabHighlightView).isShown()) continue;
            android.widget.TextView label = tabs.getChildAt(i).findViewById(R.id.txtTabText);
            picked++;
            assertTrue(label.getText() + " " + Integer.toHexString(label.getCurrentTextColor()) + " on " + Integer.toHexString(ground), "Leaderboard".contentEquals(label.getText()) && androidx.core.graphics.ColorUtils.calculateContrast(label.getCurrentTextColor(), ground) >= 4.5);
        }
        assertEquals(1, picked);
    }

    @Test
    @org.robolectric.annotation.Config(shadows = com.milerex.tracker.android.start.StartApp.BindsServices.class) // the session's service runs as the system runs it
    public void statsRowCountsWhoSatToday() throws Exception {
        // Ben sits from Home's timer, then opens his circle: he meditated today, Asha not yet; a tap lists who did.
        ScreenDriver d = Social.open(Social.home("901"), "text:Set timer");
        d.tap("id:imgStartSession");
        d.allow();
        d.follow(1);
        d.run(10);
        d.touch("Complete");
        d.follow(2);
        Social.open(Social.open(Social.open(d, "text:Done"), "text:All circles"), "text:Morning Sitters");
        d.until(() -> d.texts().contains("Meditated today"));
        assertTrue(d.texts().toString(), d.texts().toString().contains("Meditated today, 1, Yet to sit"));
        // The members strip: Ben, who sat, shows undimmed with the tick; Asha dimmed, without it.
        android.view.View benCell = cell(d, "Ben Ortiz").findViewById(R.id.rlImageLayer), ashaCell = cell(d, "Asha Rao").findViewById(R.id.rlImageLayer);
        assertTrue(benCell.getAlpha() + " " + ashaCell.getAlpha(), benCell.getAlpha() == 1f && benCell.findViewById(R.id.imgTick).isShown()
                && ashaCell.getAlpha() < 1f && !ashaCell.findViewById(R.id.imgTick).isShown());
        d.tap("text:Meditated today");
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Meditated today", ((android.widget.TextView) sheet.findViewById(R.id.txtPageTitle)).getText().toString());
        java.util.ArrayList<android.view.View> ben = new java.util.ArrayList<>(), asha = new java.util.ArrayList<>();
        sheet.getWindow().getDecorView().findViewsWithText(ben, "Ben Ortiz", android.view.View.FIND_VIEWS_WITH_TEXT);
        sheet.getWindow().getDecorView().findViewsWithText(asha, "Asha Rao", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertTrue(ben + " " + asha, ben.stream().anyMatch(v -> v.getId() == R.id.txtProfileName) && asha.stream().noneMatch(v -> v.getId() == R.id.txtProfileName));
    }

    /** The members strip's cell of that member (the name under its picture). */
    private static android.view.View cell(ScreenDriver d, String name) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        d.current.getWindow().getDecorView().findViewsWithText(found, name, android.view.View.FIND_VIEWS_WITH_TEXT);
        return (android.view.View) found.stream().filter(v -> v.getId() == R.id.txtProfileName).findFirst().get().getParent();
    }

    @Test
    public void adminAddsAFriendAsMember() throws Exception {
        // The admin's nudge card counts the one member (Ben) who hasn't sat today.
        ScreenDriver d = Social.circle("900", "Morning Sitters");
        d.until(() -> d.texts().toString().contains("sat today"));
        assertTrue(d.texts().toString(), d.texts().contains("1 member hasn't sat today"));
        // The circle's settings list no "add members" row yet (its route is on its way); the screen opens as that row opens it.
        Social.open(d, "id:imgSettings");
        Intent open = new Intent(ScreenDriver.app(), CircleAddMembersActivity.class).putExtra("Id", "501");
        d.launch(open);
        // Each row: the initial on its disc, then the name, then the check box at the end.
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        d.current.getWindow().getDecorView().findViewsWithText(found, "Chen Li", android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View chen = found.get(0), initial = ((android.view.View) chen.getParent()).findViewById(R.id.tvInitial),
                box = ((android.view.View) chen.getParent()).findViewById(R.id.cbSelect);
        int[] i = new int[2], n = new int[2], b = new int[2];
        initial.getLocationInWindow(i);
        chen.getLocationInWindow(n);
        box.getLocationInWindow(b);
        assertTrue(i[0] + "+" + initial.getWidth() + "x" + initial.getHeight() + ", name " + n[0] + "+" + chen.getWidth() + ", box " + b[0],
                initial.getWidth() == initial.getHeight() && i[0] + initial.getWidth() <= n[0] && n[0] + chen.getWidth() <= b[0] && Math.abs(i[1] - b[1]) < initial.getHeight());
        d.tap("text:Chen Li");
        d.tap("id:btnAdd");
        assertEquals("Chen Li joined the circle", ShadowToast.getTextOfLatestToast());
        d.launch(open);
        assertFalse(d.texts().toString(), d.texts().contains("Chen Li"));
    }

    @Test
    public void twoNewEventsEachGetTheirOwnCalendarEntry() throws Exception {
        // A calendar that takes entries: each new event of a circle, added to it from the success sheet, is an entry of its own.
        int[] added = {0};
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("com.android.calendar", new android.content.ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public String getType(android.net.Uri u) { return null; }
            @Override public int delete(android.net.Uri u, String s, String[] a) { return 1; }
            @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) {
                android.database.MatrixCursor c = new android.database.MatrixCursor(new String[] {"_id"});
                c.addRow(new Object[] {1L});
                return c;
            }
            @Override public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return android.net.Uri.withAppendedPath(u, String.valueOf(++added[0])); }
            @Override public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 1; }
        });
        shadowOf(ScreenDriver.app()).grantPermissions(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR);
        ScreenDriver d = Social.driver("900");
        for (String name : new String[] {"Morning sit", "Evening sit"}) {
            d.launch(new Intent(ScreenDriver.app(), com.milerex.tracker.android.circle.ui.ZoomLiveEventCreateActivity.class).putExtra("circleId", "1")
                    .putExtra("EventName", name).putExtra("EventDesc", "Together").putExtra("OriginalDate", "2030-01-05 07:00:00")
                    .putExtra("EventTimeZone", "UTC").putExtra("EventTimeZoneId", "2"));
            d.tap("id:btnPost");
            d.tapWhenShown("text:Add to calendar");
        }
        assertEquals(2, added[0]);
    }

    @Test
    public void playlistPostOnTheCircleFeedOpensItsPlaylist() throws Exception {
        // A member's post of a playlist on the circle's feed: its card opens the playlist's page, not a song's.
        ScreenDriver d = Social.circle("900", "Morning Sitters");
        CircleDetailsActivity a = (CircleDetailsActivity) d.current;
        CircleFeedRecyclerAdapter feed = new CircleFeedRecyclerAdapter();
        feed.setData(a, java.util.List.of(new com.google.gson.Gson().fromJson("{\"SentenceType\":\"PLAYLISTS\",\"MusicId\":\"7\",\"PlaylistDetails\":[{\"Id\":\"12\",\"Name\":\"Calm mornings\"}]}",
                com.milerex.tracker.android.circle.model.CircleFeedModel.Response.TimelineModel.class)),
                new androidx.lifecycle.ViewModelProvider(a).get(com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel.class), "circle_details");
        CircleFeedRecyclerAdapter.TabViewHolder row = feed.onCreateViewHolder(new android.widget.FrameLayout(a), 0);
        feed.onBindViewHolder(row, 0);
        row.getBinding().meditationMusicHolderParent.performClick();
        assertEquals(com.milerex.tracker.android.playlist.PlaylistDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leaderboardIsPaddedOnceForTheSystemBars() throws Exception {
        // The circle leaderboard screen keeps its list clear of the system bars once: its container is padded, the list's page inside is not padded again.
        ScreenDriver d = Social.driver("900");
        d.launch(new Intent(ScreenDriver.app(), com.milerex.tracker.android.circle.leaderboard.CircleLeaderBoardActivity.class));
        android.view.View container = d.current.findViewById(R.id.fragmentContainer), page = d.current.findViewById(R.id.main);
        // A phone's status bar (63 px) and navigation bar (48 px), as its window hands them to the screen.
        container.dispatchApplyWindowInsets(new android.view.WindowInsets.Builder().setInsets(android.view.WindowInsets.Type.systemBars(), android.graphics.Insets.of(0, 63, 0, 48)).build());
        assertEquals("63 48 0 0", container.getPaddingTop() + " " + container.getPaddingBottom() + " " + page.getPaddingTop() + " " + page.getPaddingBottom());
    }
}
