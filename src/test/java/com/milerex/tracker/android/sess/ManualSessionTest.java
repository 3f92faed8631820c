package com.milerex.tracker.android.sess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.provider.Settings;
import android.widget.DatePicker;
import android.widget.EditText;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.feeds.ManualSessionSubmissionActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.SessionEndpoints;

/** A session done earlier, entered by hand (date, time, minutes), is saved and counted. */
@RunWith(RobolectricTestRunner.class)
public class ManualSessionTest {
    @BeforeClass
    public static void backend() {
        Sess.backend();
    }

    @Test
    public void manualSessionIsSavedAndCounted() throws Exception {
        playServicesInstalled();
        Settings.Secure.putInt(ScreenDriver.app().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        ScreenDriver d = Sess.home("7401");
        d.tap("id:tabLiveFeed");
        d.tap("id:add_manuall_session"); // the live feed's button to add a session done earlier
        d.follow(1);
        assertEquals(ManualSessionSubmissionActivity.class, d.current.getClass());
        d.tap("id:enter_date_val");
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker date = picker.findViewById(R.id.datePicker);
        date.updateDate(date.getYear(), date.getMonth(), date.getDayOfMonth() - 1); // yesterday, at this time
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        d.run(1);
        ((EditText) d.current.findViewById(R.id.enter_manual_duration)).setText("20");
        d.tap("id:add_manual_session");
        List<SessionEndpoints.Session> saved = SessionEndpoints.ended("7401");
        assertEquals(1, saved.size());
        assertTrue(saved.get(0).manual);
        assertEquals(20, saved.get(0).durationMinutes);
        // Opened again to edit it (as a feed row's Edit opens it, in a new process: no time picked yet), the same
        // session is saved with the new minutes and its start time kept.
        SessionEndpoints.Session s = saved.get(0);
        ManualSessionSubmissionActivity.Companion.setSelectedTimeStamp("");
        d.launch(new android.content.Intent(ScreenDriver.app(), ManualSessionSubmissionActivity.class).putExtra("Type", "Edit")
                .putExtra("SessionId", s.id).putExtra("StartTime", s.startTime).putExtra("Duration", "20"));
        ((EditText) d.current.findViewById(R.id.enter_manual_duration)).setText("30");
        d.tap("id:add_manual_session");
        d.until(() -> s.durationMinutes == 30);
        assertEquals(1, SessionEndpoints.ended("7401").size());
        assertEquals(30, s.durationMinutes);
        assertEquals(s.startTime, SessionEndpoints.ended("7401").get(0).startTime);
        // A session the server no longer has: its refusal shows as the screen leaves.
        d.launch(new android.content.Intent(ScreenDriver.app(), ManualSessionSubmissionActivity.class).putExtra("Type", "Edit")
                .putExtra("SessionId", "0").putExtra("StartTime", s.startTime).putExtra("Duration", "20"));
        ((EditText) d.current.findViewById(R.id.enter_manual_duration)).setText("25");
        d.tap("id:add_manual_session");
        assertEquals("Unknown session", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** As on a phone with Google Play: its services and store installed, signed with the certificate the library expects. */
    private static void playServicesInstalled() throws Exception {
        Field certs = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
        certs.setAccessible(true);
        Method encoded = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
        encoded.setAccessible(true);
        Signature google = new Signature((byte[]) encoded.invoke(((Object[]) certs.get(null))[0]));
        for (String pkg : new String[] {"com.google.android.gms", "com.android.vending"}) {
            PackageInfo p = new PackageInfo();
            p.packageName = pkg;
            p.versionCode = GooglePlayServicesUtil.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            p.signatures = new Signature[] {google};
            p.applicationInfo = new ApplicationInfo();
            p.applicationInfo.packageName = pkg;
            shadowOf(ScreenDriver.app().getPackageManager()).installPackage(p);
        }
        // Its advertising-id service has no binder here; a bind would hand the library a null one.
        shadowOf(ScreenDriver.app()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }
}
