package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.surprise.LeaveSurpriseActivity;
import com.milerex.tracker.android.surprise.SurpriseActivity;
import com.milerex.tracker.android.surprise.SurpriseSuccessActivity;
import com.milerex.tracker.android.surprise.UnlockedSurprisesActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** Surprises: one left for a friend from their profile (the surprise's type picked) reaches the friend's unlocked list. */
@RunWith(RobolectricTestRunner.class)
public class LeaveSurpriseTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void surpriseLeftForAFriendIsInTheirUnlockedList() throws Exception {
        ScreenDriver d = Sys.driver("900");
        // From the friends list (the app's friends link) to a friend's profile, whose button leaves them a surprise.
        Sys.link(d, "sattva://friends");
        d.tapWhenShown("text:Ben Ortiz");
        d.follow(1);
        d.tapWhenShown("text:Leave a surprise");
        d.follow(1);
        assertEquals(SurpriseActivity.class, d.current.getClass());
        d.tap("text:When they next meditate");
        d.tap("id:txtLeaveSurprise");
        Intent leave = shadowOf(ScreenDriver.app()).getNextStartedActivity();
        assertEquals("NEXT_MEDITATE", leave.getStringExtra("type"));
        d.launch(leave);
        ((EditText) d.current.findViewById(R.id.edtMessage)).setText("See you at the morning sit");
        d.tap("id:txtLeaveSurprise");
        d.until(() -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        assertEquals(SurpriseSuccessActivity.class.getName(), shadowOf(ScreenDriver.app()).getNextStartedActivity().getComponent().getClassName());

        ScreenDriver friend = Sys.driver("901");
        Sys.link(friend, "sattva://surpriseDetail");
        assertEquals(UnlockedSurprisesActivity.class, friend.current.getClass());
        friend.until(() -> friend.texts().contains("Asha Rao left you a surprise"));
        assertTrue(friend.texts().toString(), friend.texts().contains("Asha Rao left you a surprise"));
        assertTrue(friend.texts().toString(), friend.texts().contains("See you at the morning sit"));
        // The sender's picture shows, where a tap opens their profile.
        assertTrue(friend.unreachable().toString(), friend.unreachable().isEmpty());
    }

    @Test
    public void videoButtonRecordsOnceTheCameraIsAllowed() throws Exception {
        ScreenDriver d = Sys.driver("900");
        // From Android 13 no legacy storage permission is granted: the camera is all a user can allow.
        shadowOf(ScreenDriver.app()).grantPermissions(android.Manifest.permission.CAMERA);
        d.launch(new Intent(ScreenDriver.app(), LeaveSurpriseActivity.class));
        d.tap("id:llVideoLayer");
        Intent next = shadowOf(ScreenDriver.app()).getNextStartedActivity();
        assertEquals(android.provider.MediaStore.ACTION_VIDEO_CAPTURE, next == null ? null : next.getAction());
    }
}
