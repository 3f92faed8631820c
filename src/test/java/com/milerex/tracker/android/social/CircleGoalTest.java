package com.milerex.tracker.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.circle.setGoal.CircleSetGoalActivity;
import com.milerex.tracker.android.circle.ui.CircleDetailsActivity;
import com.milerex.tracker.android.circle.ui.CircleStreakSettingsActivity;
import com.milerex.tracker.android.circle.ui.SendNudgeActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.BackendStub;

/** Circle goals and streaks: the admin sets a goal, nudges the members who have not sat today, and leaves a member out of the streak. */
@RunWith(RobolectricTestRunner.class)
public class CircleGoalTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void adminSetsAGoal() throws Exception {
        // The circle page's "set goal" card, tapped on its button's label.
        ScreenDriver d = Social.open(Social.circle("900", "Morning Sitters"), "text:Set a goal");
        assertEquals(CircleSetGoalActivity.class, d.current.getClass());
        // The page's question stands above its choices, Next under them.
        ViewGroup page = (ViewGroup) ((ViewGroup) ((ViewGroup) d.current.findViewById(R.id.viewPager)).getChildAt(0)).getChildAt(0);
        int last = -1;
        for (int id : new int[] {R.id.title, R.id.recyclerView, R.id.commitButton}) {
            int[] at = new int[2];
            page.findViewById(id).getLocationInWindow(at);
            assertTrue(d.current.getResources().getResourceEntryName(id) + " at y " + at[1] + ", the one before at " + last, at[1] > last);
            last = at[1];
        }
        d.tap("text:14 days");
        android.widget.Button next = page.findViewById(R.id.commitButton);
        assertTrue("Next's label contrast", androidx.core.graphics.ColorUtils.calculateContrast(next.getCurrentTextColor(), next.getBackgroundTintList().getColorForState(next.getDrawableState(), 0)) >= 4.5);
        // Each choice's name stands inside its ground (padded in from its edges), readable on it, picked or not.
        ViewGroup choices = page.findViewById(R.id.recyclerView);
        for (int i = 0; i < choices.getChildCount(); i++) {
            View row = choices.getChildAt(i);
            TextView name = row.findViewById(R.id.title);
            int ground = ((android.graphics.drawable.GradientDrawable) row.getBackground()).getColor().getDefaultColor();
            assertTrue(name.getText() + " at " + name.getLeft() + "," + name.getTop() + " in " + row.getWidth() + "x" + row.getHeight(),
                    name.getLeft() >= row.getPaddingStart() && row.getPaddingStart() > 0 && name.getTop() > 0 && name.getBottom() < row.getHeight()
                            && androidx.core.graphics.ColorUtils.calculateContrast(name.getCurrentTextColor(), ground) >= 4.5);
        }
        d.tap("text:Next");
        d.tap("text:Any meditation");
        d.tap("text:Set goal");
        assertTrue(d.current.isFinishing());
        d.launch(new Intent(ScreenDriver.app(), CircleDetailsActivity.class).putExtra("CircleId", "501"));
        d.until(() -> d.texts().toString().contains("Day 1 of 14"));
        assertTrue(d.texts().toString(), d.texts().toString().contains("Day 1 of 14"));
    }

    @Test
    public void adminNudgesMembersWhoHaveNotSat() throws Exception {
        ScreenDriver d = Social.circle("900", "Morning Sitters");
        d.tap("text:Send a nudge");
        d.follow(1);
        assertEquals(SendNudgeActivity.class, d.current.getClass());
        // The member's initial reads white and bold on its disc.
        TextView initial = d.current.findViewById(R.id.tvInitial1);
        d.until(() -> initial.isShown() && initial.getText().length() > 0);
        assertTrue(initial.getText() + " " + Integer.toHexString(initial.getCurrentTextColor()), initial.getCurrentTextColor() == android.graphics.Color.WHITE && initial.getTypeface().getStyle() == android.graphics.Typeface.BOLD);
        android.widget.Button send = d.current.findViewById(R.id.btnSend);
        assertTrue("Send's label contrast", androidx.core.graphics.ColorUtils.calculateContrast(send.getCurrentTextColor(), send.getBackgroundTintList().getColorForState(send.getDrawableState(), 0)) >= 4.5);
        d.tap("id:btnSend");
        Dialog sent = ShadowDialog.getLatestDialog();
        assertEquals("Nudge sent to 1 member", ((TextView) sent.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void adminLeavesAMemberOutOfTheStreak() throws Exception {
        // The circle's settings list no rows yet (their route is on its way); the screen opens as its row opens it.
        ScreenDriver d = Social.circleSettings("900", "Morning Sitters");
        Intent open = new Intent(ScreenDriver.app(), CircleStreakSettingsActivity.class).putExtra("CircleId", "501");
        d.launch(open);
        ViewGroup members = d.current.findViewById(R.id.recyclerViewMemebers);
        d.until(() -> d.texts().contains("Ben Ortiz"));
        for (int i = 0; i < members.getChildCount(); i++) {
            View row = members.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_name)).getText().toString().equals("Ben Ortiz")) row.findViewById(R.id.img_options).performClick();
        }
        d.run(3);
        d.launch(open);
        d.until(() -> d.texts().contains("Asha Rao"));
        assertTrue(d.texts().toString(), d.texts().contains("Asha Rao"));
        assertFalse(d.texts().toString(), d.texts().contains("Ben Ortiz"));
    }
}
