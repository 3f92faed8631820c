package com.milerex.tracker.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.circle.notificationSetting.CircleNotificationSettingActivity;
import com.milerex.tracker.android.circle.ui.CircleEditDetailActivity;
import com.milerex.tracker.android.circle.ui.CircleSettingsActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.BackendStub;

/** Circle settings, reached from the circle: notification switches are saved; an admin renames the circle; a request to join is accepted. */
@RunWith(RobolectricTestRunner.class)
public class CircleSettingsTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    private static CompoundButton firstSwitch(ScreenDriver d) {
        return d.current.findViewById(R.id.switchNotification);
    }

    /** A member opens the circle from Home's circles and, from its header, its settings. */
    private static ScreenDriver openSettings(String user, String circle) throws Exception {
        ScreenDriver d = Social.circleSettings(user, circle);
        assertEquals(CircleSettingsActivity.class, d.current.getClass());
        return d;
    }

    @Test
    public void notificationSwitchIsSaved() throws Exception {
        ScreenDriver d = openSettings("900", "Morning Sitters");
        // The settings hold the admin's options.
        List<String> shown = d.texts();
        for (String s : new String[] {"Edit circle", "Reorder the board", "Streak settings", "Notifications"})
            assertTrue(shown.toString(), shown.contains(s));
        // Back and the title share the top bar (back was a strip across the page, the title under it), and the banner
        // names the circle above who created it (the name stood last).
        assertBeside(d, R.id.imgBack, R.id.tvTitle);
        assertTrue(rect(d, R.id.tv_title).bottom <= rect(d, R.id.tv_created_by).top);
        d.tap("text:Notifications");
        d.follow(1);
        Intent open = d.current.getIntent();
        assertEquals(CircleNotificationSettingActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("New posts on the board"));
        assertTrue(d.texts().toString(), d.texts().contains("New posts on the board"));
        assertBeside(d, R.id.imgBack, R.id.circleNotificationSettingTitle);
        assertTrue(firstSwitch(d).isChecked());
        firstSwitch(d).performClick();
        d.run(4);
        d.launch(open);
        assertFalse(firstSwitch(d).isChecked());
    }

    @Test
    public void adminRenamesTheCircle() throws Exception {
        ScreenDriver d = openSettings("900", "Global Peace Circle");
        // Below the options, its members' tab counts its one member in the singular.
        RecyclerView page = d.current.findViewById(R.id.recyclerView);
        page.scrollToPosition(2);
        d.until(() -> d.texts().contains("1 Member"));
        assertTrue(d.texts().toString(), d.texts().contains("1 Member"));
        page.scrollToPosition(0);
        d.run(1);
        d.tap("text:Edit circle");
        d.follow(1);
        assertEquals(CircleEditDetailActivity.class, d.current.getClass());
        // Save sits in the top bar after the heading (both stood under a back strip), and the goal card offers its goal.
        assertBeside(d, R.id.tvHeader, R.id.tvSave);
        assertTrue(d.texts().toString(), d.texts().contains("Set goal"));
        ((EditText) d.current.findViewById(R.id.edtCircleName)).setText("Peace at Dawn");
        d.tap("id:tvSave");
        assertEquals("Circle updated", ShadowToast.getTextOfLatestToast());
        // A special circle's page shows its banner, not its name: the user's circles list names it anew.
        ScreenDriver list = Social.circles("900");
        list.until(() -> list.texts().contains("Peace at Dawn"));
        assertTrue(list.texts().toString(), list.texts().contains("Peace at Dawn"));
    }

    @Test
    public void adminAcceptsARequestToJoin() throws Exception {
        ScreenDriver d = openSettings("900", "Morning Sitters");
        // Below the options, the members, named as the circle's header names them, and those who asked to join.
        ((RecyclerView) d.current.findViewById(R.id.recyclerView)).scrollToPosition(2);
        d.run(1);
        assertTrue(d.texts().toString(), d.texts().contains("Asha Rao") && d.texts().contains("Ben Ortiz"));
        d.tap("text:1 Pending");
        d.until(() -> d.texts().contains("Dev Patel"));
        assertTrue(d.texts().toString(), d.texts().contains("Dev Patel"));
        // Dev's initial reads white and bold on its tinted disc.
        java.util.ArrayList<android.view.View> dev = new java.util.ArrayList<>();
        d.current.getWindow().getDecorView().findViewsWithText(dev, "Dev Patel", android.view.View.FIND_VIEWS_WITH_TEXT);
        android.widget.TextView initial = ((android.view.View) dev.get(0).getParent()).findViewById(R.id.tvInitial);
        assertTrue(initial.getText() + " " + Integer.toHexString(initial.getCurrentTextColor()), initial.getCurrentTextColor() == android.graphics.Color.WHITE && initial.getTypeface().getStyle() == android.graphics.Typeface.BOLD);
        d.tap("id:tvAccept");
        d.until(() -> d.texts().contains("3 Members"));
        assertTrue(d.texts().toString(), d.texts().contains("3 Members"));
    }

    private static android.graphics.Rect rect(ScreenDriver d, int id) {
        android.view.View v = d.current.findViewById(id);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** The second view stands after the first in one row. */
    private static void assertBeside(ScreenDriver d, int first, int second) {
        android.graphics.Rect a = rect(d, first), b = rect(d, second);
        assertTrue(a + " " + b, b.left >= a.right && b.top < a.bottom && a.top < b.bottom);
    }
}
