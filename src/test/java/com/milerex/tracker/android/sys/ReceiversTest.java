package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import com.milerex.tracker.android.reminders.RemindersListActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.Prefs;
import java.util.Collections;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import stubs.backend.BackendStub;

/** The system's broadcasts: after a reboot the stored reminders get their alarms again */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void bootCompletedSetsTheStoredRemindersAlarmsAgain() throws Exception {
        ScreenDriver d = Sys.driver("7100");
        Sys.link(d, "sattva://reminders");
        assertEquals(RemindersListActivity.class, d.current.getClass());
        AlarmManager am = (AlarmManager) ScreenDriver.app().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager alarms = shadowOf(am);
        // The device restarts: its alarms are gone, the app's stored reminders stay.
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) am.cancel(a.operation);
        ScreenDriver.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        d.until(() -> alarms.getScheduledAlarms().size() == 1);
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals("Sunrise", shadowOf(alarm.operation).getSavedIntent().getStringExtra("alarmTitle"));
        // The stored alarm ids (which a logout cancels by) still hold the reminder's.
        assertEquals(Collections.singleton("51"), new Prefs(ScreenDriver.app()).getAlarmIds());
    }
}
