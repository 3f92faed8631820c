package com.milerex.tracker.android.social;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.milerex.tracker.android.friends.NewFriendsActivity;
import com.milerex.tracker.android.friends.NewFriendsRequestActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** Friends: requests accepted become friends in the list. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void acceptedRequestIsAFriend() throws Exception {
        ScreenDriver d = Social.driver("1003");
        d.launch(new Intent(ScreenDriver.app(), NewFriendsRequestActivity.class));
        d.show();
        assertTrue(d.texts().toString(), d.texts().contains("Asha Rao"));
        d.tap("id:imgAccept");
        d.show();
        assertFalse(d.texts().toString(), d.texts().contains("Asha Rao"));
        d.launch(new Intent(ScreenDriver.app(), NewFriendsActivity.class));
        d.show();
        // The friends screen's list now shows the accepted friend's row.
        assertTrue(d.texts().toString(), d.texts().contains("Asha Rao"));
    }
}
