package com.milerex.tracker.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import com.milerex.tracker.android.profile_friends.FriendsDetail;
import com.milerex.tracker.android.friends.NewFriendsActivity;
import com.milerex.tracker.android.friends.NewFriendsRequestActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import android.widget.EditText;
import com.milerex.tracker.android.R;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** Friends: a user found by search gets a request; requests accepted become friends in the list. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void userFoundBySearchGetsARequestAndAcceptsIt() throws Exception {
        // Home's "Track your friends" card: its Add friends opens the friends list, whose Add friends opens the search.
        ScreenDriver d = Social.open(Social.open(Social.home("1000"), "id:llAddFriends"), "id:txt_add_user");
        EditText search = d.current.findViewById(R.id.searchs);
        search.setText("Dev");
        d.enter("searchs");
        d.until(() -> d.texts().contains("Dev Patel"));
        d.show();
        // The found user's row shows their name (not squeezed to 0 px by the add button).
        assertTrue(d.texts().toString(), d.texts().contains("Dev Patel"));
        assertFalse(d.unreachable().toString(), d.unreachable().toString().contains("tvName"));
        // Rows are parted by a thin grey line under each (the divider stood as a red disc at the row's end).
        androidx.recyclerview.widget.RecyclerView list = d.current.findViewById(R.id.recycle_friends);
        android.graphics.drawable.Drawable line = ((androidx.recyclerview.widget.DividerItemDecoration) list.getItemDecorationAt(0)).getDrawable();
        int under = list.getLayoutManager().getBottomDecorationHeight(list.getChildAt(0)), beside = list.getLayoutManager().getRightDecorationWidth(list.getChildAt(0));
        assertTrue(under + " px under, " + beside + " px beside", under > 0 && under <= 2 * list.getResources().getDisplayMetrics().density && beside == 0);
        int grey = ((android.graphics.drawable.GradientDrawable) line).getColor().getDefaultColor();
        assertTrue(Integer.toHexString(grey), (grey & 0xFF) == (grey >> 8 & 0xFF) && (grey & 0xFF) == (grey >> 16 & 0xFF));
        // The found user's add button sends the request; the row leaves the results.
        d.tap("id:imgAdd");
        d.show();
        assertFalse(d.texts().toString(), d.texts().contains("Dev Patel"));
        // Dev Patel's friends screen holds the request; accepted, its sender is a friend.
        ScreenDriver other = Social.driver("903");
        other.launch(new Intent(ScreenDriver.app(), NewFriendsActivity.class));
        other.until(() -> other.texts().contains("Test User"));
        other.show();
        assertTrue(other.texts().toString(), other.texts().contains("Test User"));
        other.tap("id:img_accept");
        other.launch(new Intent(ScreenDriver.app(), NewFriendsActivity.class));
        assertTrue(((NewFriendsActivity) other.current).getFriendsModel().response.Users.stream().anyMatch(u -> "Test User".equals(u.Name)));
    }

    @Test
    public void shortcutRowsShowTheNameBesideTheAvatar() throws Exception {
        // Home's "Track your friends" card opens the Friends shortcut; a friend's name stands right of the avatar circle.
        ScreenDriver d = Social.open(Social.home("900"), "id:llAddFriends");
        d.until(() -> d.texts().contains("Ben Ortiz"));
        d.show();
        android.view.View row = ((androidx.recyclerview.widget.RecyclerView) d.current.findViewById(R.id.recyclerView)).getChildAt(0);
        android.view.View avatar = row.findViewById(R.id.img_leaderLogo), name = row.findViewById(R.id.txt_leadername);
        int[] a = new int[2], n = new int[2];
        avatar.getLocationOnScreen(a);
        name.getLocationOnScreen(n);
        assertTrue(a[0] + "+" + avatar.getWidth() + " vs " + n[0], avatar.getWidth() > 0 && a[0] + avatar.getWidth() <= n[0] && name.getWidth() > 0);
        // The search field over the friends says what it is for.
        assertEquals("Search", String.valueOf(((EditText) d.current.findViewById(R.id.edt_search)).getHint()));
        // Searching (the keyboard's Done): a friend's name shows that friend's row; a name nobody has, the no-records message. The screen stays.
        d.type("edt_search", "Ben");
        d.enter("edt_search");
        d.show();
        assertTrue(d.texts().toString(), d.texts().contains("Ben Ortiz") && !d.texts().contains("Chen Li"));
        d.type("edt_search", "Zed");
        d.enter("edt_search");
        d.show();
        assertEquals("No records", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(d.texts().toString(), d.texts().contains("Ben Ortiz") || d.current.isFinishing());
    }

    @Test
    public void widgetPicksAreSavedOnDone() throws Exception {
        // The friends list as the track-friends picker, Chen Li picked before: Ben Ortiz tapped, Done saves both picks.
        ScreenDriver d = Social.driver("900");
        d.launch(new Intent(ScreenDriver.app(), com.milerex.tracker.android.profile_friends.MyFriendsList.class)
                .putExtra("WidgetManageFriends", true).putStringArrayListExtra("SelectedId", new java.util.ArrayList<>(java.util.List.of("902"))));
        d.tapWhenShown("text:Ben Ortiz");
        d.tap("id:done");
        d.until(() -> d.current.isFinishing());
        assertEquals("902,901", BackendStub.instance().store.byId("900").settings.get("tracked"));
        // The friends screen as the same picker: Asha Rao tapped, Done saves her as Chen Li's pick.
        ScreenDriver c = Social.driver("902");
        c.launch(new Intent(ScreenDriver.app(), NewFriendsActivity.class).putExtra("WidgetManageFriends", true));
        c.tapWhenShown("text:Asha Rao");
        c.tap("id:done");
        c.until(() -> c.current.isFinishing());
        assertEquals("900", BackendStub.instance().store.byId("902").settings.get("tracked"));
    }

    @Test
    public void aSearchThatFindsNobodyClearsTheEarlierRows() throws Exception {
        // The friends screen's Add friends tab: a search that finds nobody leaves no row of the search before.
        ScreenDriver d = Social.driver("900");
        d.launch(new Intent(ScreenDriver.app(), com.milerex.tracker.android.profile_friends.SattvaUsers.class));
        d.tapWhenShown("id:txt_add_user");
        d.type("edt_search", "Dev");
        d.enter("edt_search");
        d.until(() -> d.texts().contains("Dev Patel"));
        d.type("edt_search", "Zzz");
        d.enter("edt_search");
        d.until(() -> "No records".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        d.show();
        assertFalse(d.texts().toString(), d.texts().contains("Dev Patel"));
    }

    @Test
    public void acceptedRequestIsAFriend() throws Exception {
        ScreenDriver d = Social.driver("1003");
        d.launch(new Intent(ScreenDriver.app(), NewFriendsRequestActivity.class));
        d.until(() -> d.texts().contains("Asha Rao"));
        d.show();
        assertTrue(d.texts().toString(), d.texts().contains("Asha Rao"));
        d.tap("id:imgAccept");
        d.show();
        assertFalse(d.texts().toString(), d.texts().contains("Asha Rao"));
        d.launch(new Intent(ScreenDriver.app(), NewFriendsActivity.class));
        d.until(() -> d.texts().contains("Asha Rao"));
        d.show();
        // The friends screen's list now shows the accepted friend's row.
        assertTrue(d.texts().toString(), d.texts().contains("Asha Rao"));
    }

    @Test
    public void friendsProfileKeepsTheUsersOwnPicture() throws Exception {
        ScreenDriver d = Social.driver("900");
        com.milerex.tracker.android.utils.Prefs prefs = new com.milerex.tracker.android.utils.Prefs(ScreenDriver.app());
        prefs.setProfileImage("https://img.example/asha.jpg");
        d.launch(new Intent(ScreenDriver.app(), FriendsDetail.class).putExtra("userId", "901"));
        d.until(() -> d.texts().contains("Ben Ortiz"));
        assertTrue(d.texts().toString(), d.texts().contains("Ben Ortiz"));
        // Ben's picture (none) is not stored as the user's own.
        assertEquals("https://img.example/asha.jpg", prefs.getProfileImage());
    }

    @Test
    public void friendsProfileOpensFromTheFriendsList() throws Exception {
        ScreenDriver d = Social.driver("900");
        // The app's friends link (as a push opens it) lists Asha Rao's friends; a friend's row opens their profile.
        d.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("sattva://friends")));
        d.follow(1);
        d.tapWhenShown("text:Ben Ortiz");
        d.follow(1);
        assertEquals(FriendsDetail.class, d.current.getClass());
        d.until(() -> d.texts().contains("Ben Ortiz"));
        d.show();
        assertTrue(d.texts().toString(), d.texts().contains("Ben Ortiz"));
        // The profile's rows read on one line: the key (Playlists) at the start, its value beside it (not stacked under it).
        android.view.View row = ((android.view.ViewGroup) d.current.findViewById(R.id.parent_con)).getChildAt(0);
        android.view.View key = row.findViewById(R.id.key), value = row.findViewById(R.id.value);
        assertTrue(key.getRight() + "," + key.getBottom() + " vs " + value.getLeft() + "," + value.getTop(), value.getTop() < key.getBottom() && key.getRight() <= value.getLeft());
    }
}
