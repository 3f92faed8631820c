package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.milerex.tracker.android.billing.ui.SubscriptionActivity;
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
        // An unpaid user's "Add a session" in Home's menu opens the subscription screen.
        ScreenDriver d = Sys.home();
        Sys.menu(d, "Add a session");
        assertEquals(SubscriptionActivity.class, d.current.getClass());
        d.until(() -> d.texts().containsAll(java.util.List.of("Best deal", "One time")));
        assertTrue(d.texts().toString(), d.texts().containsAll(java.util.List.of("Best deal", "One time")));
        d.tap("id:close");
        // Closed, it finishes and the user is back on Home.
        assertTrue(d.current.isFinishing());
        assertFalse(new Prefs(ScreenDriver.app()).getPurchaseFlag());
    }
}
