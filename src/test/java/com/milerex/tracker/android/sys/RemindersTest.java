package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.reminders.AddReminderActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.Prefs;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import stubs.backend.BackendStub;

/** Reminders: created on the add screen, listed with their alarm set; the alarm fires a notification; deleted from the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class RemindersTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) ScreenDriver.app().getSystemService(Context.ALARM_SERVICE));
    }

    /** Adds an every-day reminder at the wheels' 1:00 AM and follows the app back to the list. */
    private ScreenDriver createReminder(String user, String name) throws Exception {
        ScreenDriver d = Sys.driver(user);
        // The app's reminders link opens the list; its add button the add screen.
        Sys.link(d, "sattva://reminders");
        d.tap("id:txtAddReminders");
        d.follow(1);
        assertEquals(AddReminderActivity.class, d.current.getClass());
        ListView days = d.current.findViewById(R.id.reminder_list);
        d.tap("text:Every day"); // a finger on the row: the list takes it as its item's tap
        // The day's tick shows at its row's end, beside the day's name.
        d.run(1);
        View row = days.getChildAt(0), day = row.findViewById(R.id.name), tick = row.findViewById(R.id.tick);
        assertTrue(tick.getLeft() + "," + tick.getTop() + "-" + tick.getBottom() + " beside " + day.getRight() + "," + day.getBottom() + " in " + row.getHeight(), tick.isShown() && tick.getLeft() >= day.getRight() && tick.getTop() < day.getBottom() && tick.getBottom() <= row.getHeight());
        ((EditText) d.current.findViewById(R.id.reminder_name)).setText(name);
        d.tap("id:txtSaveReminders");
        d.follow(1);
        return d;
    }

    @Test
    public void createdReminderIsListedAndItsAlarmFiresANotification() throws Exception {
        ScreenDriver d = createReminder("7001", "Morning");
        d.until(() -> d.texts().contains("01:00 AM"));
        assertTrue(d.texts().toString(), d.texts().contains("01:00 AM"));
        // The row's delete cross stands beside its time (it stood under it, a full-width strip, the switch another).
        View row = ((androidx.recyclerview.widget.RecyclerView) d.current.findViewById(R.id.recylerView)).getChildAt(0), time = row.findViewById(R.id.txtTime), delete = row.findViewById(R.id.layout_delete);
        int[] t = new int[2], x = new int[2];
        time.getLocationInWindow(t);
        delete.getLocationInWindow(x);
        assertTrue(t[0] + time.getWidth() <= x[0] && x[1] < t[1] + time.getHeight());
        alarms().peekNextScheduledAlarm().operation.send();
        d.until(() -> !Sys.notifications().isEmpty());
        Notification n = Sys.notifications().get(0);
        String text = String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
        assertTrue(text, text.endsWith("Morning"));
    }

    @Test
    public void deletedReminderLeavesTheListAndItsAlarm() throws Exception {
        ScreenDriver d = createReminder("7002", "Evening");
        assertEquals(1, alarms().getScheduledAlarms().size());
        d.tap("id:layout_delete");
        ((android.app.AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        d.until(() -> !d.texts().contains("01:00 AM"));
        assertFalse(d.texts().toString(), d.texts().contains("01:00 AM"));
        assertTrue(new Prefs(ScreenDriver.app()).getAlarmIds().isEmpty());
    }

    @Test
    public void noonReminderOpenedForEditingAndSavedKeepsItsTime() throws Exception {
        ScreenDriver d = Sys.driver("7010");
        String add = "{\"AddReminders\":[{\"RepeatStatus\":\"1,2,3,4,5,6,7\",\"Title\":\"Lunch\",\"Time\":\"12:30:00\",\"EnableFlag\":\"Y\"}],\"UserId\":\"7010\"}";
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.example/v3/public/reminders/addbulkreminders?JsonInput=" + URLEncoder.encode(add, StandardCharsets.UTF_8)).openConnection();
        assertEquals(200, c.getResponseCode());
        Sys.link(d, "sattva://reminders");
        d.until(() -> d.texts().contains("12:30 PM"));
        d.tap("id:lay_remain_item");
        d.follow(1);
        assertEquals(AddReminderActivity.class, d.current.getClass());
        d.tap("id:txtSaveReminders");
        d.follow(1);
        d.until(() -> d.texts().contains("12:30 PM") || d.texts().contains("12:30 AM"));
        assertTrue(d.texts().toString(), d.texts().contains("12:30 PM"));
    }
}
