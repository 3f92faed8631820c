package com.milerex.tracker.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.milerex.tracker.android.awards.AwardsActivity;
import com.milerex.tracker.android.awards.eventdetails.EventDetailActivity;
import com.milerex.tracker.android.milestone.activity.MileStoneViewActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** Badges and milestones: the user's badges are listed and one opens; the milestones page lists them. */
@RunWith(RobolectricTestRunner.class)
public class AwardsTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void badgeOpensFromTheAwardsList() throws Exception {
        ScreenDriver d = Social.driver("1005");
        d.launch(new Intent(ScreenDriver.app(), AwardsActivity.class));
        d.show();
        assertTrue(d.texts().toString(), d.texts().contains("2 Dec, 2026"));
        d.tap("text:Early Bird");
        d.follow(1);
        assertEquals(EventDetailActivity.class, d.current.getClass());
        assertTrue(d.texts().toString(), d.texts().contains("Early Bird"));
    }

    @Test
    public void milestonesAreListed() throws Exception {
        // Home's milestone card.
        ScreenDriver d = Social.open(Social.home("1000"), "text:minutes meditated so far");
        assertEquals(MileStoneViewActivity.class, d.current.getClass());
        assertTrue(d.texts().toString(), d.texts().contains("100 sessions") && d.texts().contains("50 hours"));
    }
}
