package com.milerex.tracker.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.circle.notificationSetting.CircleNotificationSettingActivity;
import com.milerex.tracker.android.circle.ui.CircleDetailsActivity;
import com.milerex.tracker.android.circle.ui.CircleEditDetailActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.BackendStub;

/** Circle settings: notification switches are saved; an admin renames the circle. */
@RunWith(RobolectricTestRunner.class)
public class CircleSettingsTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    private static CompoundButton firstSwitch(ScreenDriver d) {
        return d.current.findViewById(R.id.switchNotification);
    }

    @Test
    public void notificationSwitchIsSaved() throws Exception {
        // The circle's settings list no rows yet (their route is on its way); the screen opens as its row opens it.
        ScreenDriver d = Social.circleSettings("901", "Morning Sitters");
        Intent open = new Intent(ScreenDriver.app(), CircleNotificationSettingActivity.class)
                .putExtra("CircleId", "501").putExtra("CircleTitle", "Morning Sitters");
        d.launch(open);
        d.show();
        assertTrue(d.texts().toString(), d.texts().contains("New posts on the board"));
        assertTrue(firstSwitch(d).isChecked());
        firstSwitch(d).performClick();
        d.run(4);
        d.launch(open);
        assertFalse(firstSwitch(d).isChecked());
    }

    @Test
    public void adminRenamesTheCircle() throws Exception {
        // The circle's settings list no rows yet (their route is on its way); the screen opens as its row opens it.
        ScreenDriver d = Social.circleSettings("900", "Global Peace Circle");
        d.launch(new Intent(ScreenDriver.app(), CircleEditDetailActivity.class).putExtra("circleId", "502"));
        ((EditText) d.current.findViewById(R.id.edtCircleName)).setText("Peace at Dawn");
        d.tap("id:tvSave");
        assertEquals("Circle updated", ShadowToast.getTextOfLatestToast());
        d.launch(new Intent(ScreenDriver.app(), CircleDetailsActivity.class).putExtra("CircleId", "502"));
        assertTrue(d.texts().toString(), d.texts().contains("Peace at Dawn"));
    }
}
