package com.milerex.tracker.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.group.listener.IGroupListener;
import com.milerex.tracker.android.group.model.GroupDetailsModel;
import com.milerex.tracker.android.group.ui.activity.CreateGroupActivity;
import com.milerex.tracker.android.group.ui.activity.GroupDetailsActivity;
import com.milerex.tracker.android.group.ui.activity.GroupActivity;
import com.milerex.tracker.android.group.ui.activity.GroupFeedActivity;
import com.milerex.tracker.android.group.ui.activity.ScratchCardActivity;
import com.milerex.tracker.android.group.viewmodel.CreateGroupViewModel;
import com.milerex.tracker.android.start.ScreenDriver;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import static org.robolectric.Shadows.shadowOf;
import stubs.backend.BackendStub;

/**
 * Groups: a group of the user's list opens on its page, with its members and their sessions, and its rewards' scratch
 * cards; a user invited to a group joins it from its page (Profile's Groups row); a user creates a group with a picture
 * from the list's "create" button.
 */
@RunWith(RobolectricTestRunner.class)
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING) // Ella looks at Asha's group before Asha's own test
public class GroupTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void groupOpensWithMembersAndFeed() throws Exception {
        ScreenDriver d = Social.driver("1010");
        // As the Me tab's tools list opens it.
        d.launch(new Intent(ScreenDriver.app(), GroupActivity.class));
        d.show();
        assertTrue(d.texts().toString(), d.texts().contains("1 session this week")); // its feed's one session
        d.tap("text:Sunrise Sangha");
        d.follow(1);
        assertEquals(GroupFeedActivity.class, d.current.getClass());
        d.until(() -> d.texts().toString().contains("meditated for 25 minutes"));
        List<String> shown = d.texts();
        assertTrue(shown.toString(), shown.contains("3 members") && shown.contains("Ben Ortiz") && shown.toString().contains("meditated for 25 minutes"));
        // In the members' list a member's initial lies over the picture and the name beside it.
        ArrayList<View> names = new ArrayList<>();
        d.current.getWindow().getDecorView().findViewsWithText(names, "Ben Ortiz", View.FIND_VIEWS_WITH_TEXT);
        View name = names.stream().filter(v -> v.getId() == R.id.nameImage && ((View) v.getParent().getParent()).findViewById(R.id.txtSessions) != null).findFirst().get();
        View row = (View) name.getParent().getParent();
        int[] at = new int[2], picture = new int[2], initial = new int[2];
        name.getLocationInWindow(at);
        row.findViewById(R.id.userImage).getLocationInWindow(picture);
        row.findViewById(R.id.userTxt).getLocationInWindow(initial);
        assertTrue("name at x " + at[0] + ", picture at " + picture[0] + ", initial at " + initial[0], at[0] >= picture[0] + row.findViewById(R.id.userImage).getWidth() && initial[0] == picture[0]);
        // The section's title ("3 members") stands above its list.
        names.clear();
        d.current.getWindow().getDecorView().findViewsWithText(names, "3 members", View.FIND_VIEWS_WITH_TEXT);
        int[] title = new int[2];
        names.get(0).getLocationInWindow(title);
        assertTrue("title at y " + title[1] + ", first member at " + at[1], title[1] < at[1]);
        // Its Milestones: the badges the members' sitting reached (Ben's first hour), marked once Ella high-fived it.
        d.until(() -> d.texts().contains("First hour"));
        assertTrue(d.texts().toString(), d.texts().contains("First hour"));
        assertEquals(View.GONE, milestone(d, "Ben Ortiz", "First hour").getVisibility());
        ((GroupFeedActivity) d.current).feedClick("HIGHFY", new java.util.HashMap<>(java.util.Map.of("ToUserId", "901", "BadgeName", "First hour", "BadgeId", "51")));
        d.run(2);
        d.back();
        Social.open(d, "text:Sunrise Sangha");
        d.until(() -> d.texts().contains("First hour"));
        assertEquals(View.VISIBLE, milestone(d, "Ben Ortiz", "First hour").getVisibility());
        // Its details: each member's row says when they were last seen, Asha's too (she made no request: Asha's own test runs later).
        Social.open(d, "id:imgGroupDot");
        d.until(() -> d.texts().contains("Asha Rao"));
        assertTrue(d.texts().toString(), d.texts().stream().filter(t -> t.matches("Last seen \\S.*")).count() == 3);
    }

    /** The high-fived mark of a member's milestone row in the group's Milestones. */
    private static View milestone(ScreenDriver d, String member, String badge) {
        ArrayList<View> found = new ArrayList<>();
        d.current.getWindow().getDecorView().findViewsWithText(found, badge, View.FIND_VIEWS_WITH_TEXT);
        View row = found.stream().filter(v -> v.getId() == R.id.badgeName).map(v -> (View) v.getParent()).filter(v -> ((TextView) v.findViewById(R.id.nameImage)).getText().toString().equals(member)).findFirst().get();
        return ((View) row.getParent()).findViewById(R.id.imgBadge);
    }

    @Test
    public void profileOpensGroupsWhereAnInvitedUserJoins() throws Exception {
        // Profile's Groups row lists the group its owner invited the user to; its page offers to join.
        ScreenDriver d = Social.open(Social.open(Social.open(Social.home("1000"), "id:tabProfile"), "text:Groups"), "text:Evening Sitters");
        assertEquals(GroupFeedActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("Ben Ortiz invited you to join Evening Sitters"));
        assertTrue(d.texts().toString(), d.texts().contains("Ben Ortiz invited you to join Evening Sitters"));
        d.tap("text:Join group");
        d.until(() -> d.texts().contains("Test User"));
        List<String> shown = d.texts();
        assertTrue(shown.toString(), shown.contains("3 members") && shown.contains("Test User") && shown.toString().contains("meditated for 15 minutes"));
    }

    @Test
    public void groupRewardOpensItsScratchCard() throws Exception {
        ScreenDriver d = Social.driver("1010");
        d.launch(new Intent(ScreenDriver.app(), GroupActivity.class));
        d.tap("text:Sunrise Sangha");
        d.follow(1);
        d.until(() -> d.texts().contains("Seven days of sitting together"));
        assertTrue(d.texts().toString(), d.texts().contains("Seven days of sitting together"));
        d.tap("text:Scratch now");
        d.follow(1);
        assertEquals(ScratchCardActivity.class, d.current.getClass());
        assertEquals("r7", d.current.getIntent().getStringExtra("RewardId"));
        assertEquals("QUOTES", d.current.getIntent().getStringExtra("Type"));
        // The card shows the reward it was sent.
        d.until(() -> d.texts().contains("Seven days of sitting together"));
        assertTrue(d.texts().toString(), d.texts().contains("Seven days of sitting together"));
    }

    @Test
    public void userCreatesAGroupWithAPicture() throws Exception {
        ScreenDriver d = Social.driver("1010");
        d.launch(new Intent(ScreenDriver.app(), GroupActivity.class));
        d.until(() -> d.texts().contains("Sunrise Sangha"));
        assertTrue("the list's create button shows", d.current.findViewById(R.id.imgCreateGroup).isShown());
        d.tap("id:imgCreateGroup");
        d.follow(1);
        assertEquals(CreateGroupActivity.class, d.current.getClass());
        d.type("id:edtGroupName=Evening Circle");
        d.tap("id:txtCreate");
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup pictures = picker.findViewById(R.id.recyclerView);
        assertEquals(2, pictures.getChildCount());
        // The sheet's title stands above the pictures, and the button that goes on says so.
        assertTrue("title at " + picker.findViewById(R.id.txtHeading).getTop(), picker.findViewById(R.id.txtHeading).getTop() < pictures.getTop());
        assertEquals("Next", ((TextView) picker.findViewById(R.id.txtNext)).getText().toString());
        pictures.getChildAt(1).findViewById(R.id.llTopLayer).performClick();
        picker.findViewById(R.id.txtNext).performClick();
        d.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txtSuccessTitle) != null);
        assertEquals("Group created", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtSuccessTitle)).getText().toString());
        assertEquals("Add members", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtAddMember)).getText().toString());
        d.launch(new Intent(ScreenDriver.app(), GroupActivity.class));
        d.until(() -> d.texts().contains("Evening Circle"));
        assertTrue(d.texts().toString(), d.texts().contains("Evening Circle"));
        // Its page and details count its one member in the singular; Test User, invited, reads that one member meditates there.
        for (String open : new String[] {"text:Evening Circle", "id:imgGroupDot"}) {
            Social.open(d, open).until(() -> d.texts().contains("1 member"));
            assertTrue(d.texts().toString(), d.texts().contains("1 member"));
        }
        new com.milerex.tracker.android.utils.PostHelper().performPostCall("https://api.example/v3/public/groupchat/editgroupmembers",
                new java.util.HashMap<>(java.util.Map.of("UserId", "1010", "GroupId", d.current.getIntent().getStringExtra("GroupId"), "MembersList", "1000")), ScreenDriver.app());
        ScreenDriver invited = Social.open(Social.open(Social.open(Social.home("1000"), "id:tabProfile"), "text:Groups"), "text:Evening Circle");
        invited.until(() -> invited.texts().contains("1 member meditates together in Evening Circle"));
        assertTrue(invited.texts().toString(), invited.texts().contains("1 member meditates together in Evening Circle"));
    }

    @Test
    public void ownerInvitesAFriendFromTheGroupsDetails() throws Exception {
        // Asha owns Sunrise Sangha: its page's details list the members beside their avatars and offer Edit and Add members.
        ScreenDriver d = Social.driver("900");
        d.launch(new Intent(ScreenDriver.app(), GroupActivity.class));
        Social.open(Social.open(d, "text:Sunrise Sangha"), "id:imgGroupDot");
        assertEquals(GroupDetailsActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("Ben Ortiz"));
        assertTrue(d.texts().toString(), d.texts().contains("Edit") && d.texts().contains("Add members"));
        View member = ((ViewGroup) d.current.findViewById(R.id.recyclerView)).getChildAt(0);
        assertTrue("name at " + member.findViewById(R.id.txtName).getLeft(), member.findViewById(R.id.txtName).getLeft() >= member.findViewById(R.id.profileHolder).getRight());
        // A member's initial reads on the placeholder disc (white on light blue, 2.6:1).
        TextView initial = member.findViewById(R.id.txtInitial);
        int disc = javax.imageio.ImageIO.read(member.getResources().openRawResource(shadowOf(((android.widget.ImageView) member.findViewById(R.id.imgLetterBg)).getDrawable()).getCreatedFromResId())).getRGB(24, 24);
        assertTrue(initial.getText() + " on " + Integer.toHexString(disc), initial.length() == 1 && androidx.core.graphics.ColorUtils.calculateContrast(initial.getCurrentTextColor(), disc) >= 4.5);
        // Asha's own row says when she was last seen (her requests just came in), Ben's when the seed last saw him.
        assertTrue(d.texts().toString(), d.texts().contains("Last seen just now") && d.texts().contains("Last seen 2h ago"));
        // Her friends' list: Chen Li's row, his name beside his avatar, is ticked and added; Ella, no friend of hers, stays.
        d.tap("text:Add members");
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup friends = sheet.findViewById(R.id.recyclerView);
        d.until(() -> friends.getChildCount() == 2);
        View chen = ((TextView) friends.getChildAt(0).findViewById(R.id.txtName)).getText().toString().equals("Chen Li") ? friends.getChildAt(0) : friends.getChildAt(1);
        assertTrue("name at " + chen.findViewById(R.id.txtName).getLeft(), chen.findViewById(R.id.txtName).getLeft() >= chen.findViewById(R.id.profile_holder).getRight());
        chen.performClick();
        sheet.findViewById(R.id.txtAdd).performClick();
        d.until(() -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        d.follow(1);
        assertEquals(GroupFeedActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("Ella Brown"));
        assertTrue(d.texts().toString(), d.texts().contains("Ella Brown") && d.texts().contains("Ben Ortiz"));
    }

    @Test
    public void groupDetailsReplyWithAJoinedFlag() {
        // A group details reply whose JoinedFlag is a plain value, read as the app's API reads it.
        GroupDetailsModel m = com.milerex.tracker.android.retrofit.SafeGsonConverterFactory.createSafeGsonForTest()
                .fromJson("{\"meta\":\"200\",\"JoinedFlag\":\"Y\",\"response\":{\"GroupName\":\"Sunrise Sangha\",\"success\":\"Y\"}}", GroupDetailsModel.class);
        assertEquals("Sunrise Sangha " + "Y", m.getResponse().getGroupName() + " " + m.getJoinedFlag());
    }

    @Test
    public void createGroupViewModelReportsItsRequests() throws Exception {
        // A screen that listens to the create-group view model hears when the group pictures' request starts and succeeds.
        ScreenDriver d = Social.driver("900");
        List<String> calls = new ArrayList<>();
        CreateGroupViewModel model = new CreateGroupViewModel();
        model.setListener(new IGroupListener() {
            @Override public void onStarted() { calls.add("started"); }
            @Override public void onSuccess() { calls.add("success"); }
            @Override public void onFailure() { calls.add("failure"); }
        });
        model.getGroupImages();
        d.until(() -> calls.size() == 2);
        assertEquals(List.of("started", "success"), calls);
    }
}
