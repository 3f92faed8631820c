package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.milerex.tracker.android.billing.ui.SubscriptionActivity;
import com.milerex.tracker.android.dashboard.Home;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.Prefs;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** The subscription screen shows its plans; leaving it through the billing stand-ins keeps the user unpaid. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void subscriptionScreenShowsPlansAndLeavesTheUserUnpaid() throws Exception {
        ScreenDriver d = Sys.driver("7700");
        d.launch(new Intent(ScreenDriver.app(), SubscriptionActivity.class).putExtra("navigate_to", "show_dash"));
        assertTrue(d.texts().toString(), d.texts().containsAll(java.util.List.of("Best deal", "One time")));
        d.tap("id:close");
        assertEquals(Home.class.getName(), shadowOf(ScreenDriver.app()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new Prefs(ScreenDriver.app()).getPurchaseFlag());
    }
}
