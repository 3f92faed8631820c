package com.milerex.tracker.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.dashboard.FeedFragment;
import com.milerex.tracker.android.dashboard.Home;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** Home, reached from the launcher, lays out its tabs, loads them with the user's data and opens its menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void homeTabsShowUsersData() throws Exception {
        ScreenDriver d = Phone.home("1000");
        assertEquals(Home.class, d.current.getClass());
        assertTrue(d.texts().toString(), d.texts().contains("Good to see you, Test User"));
        // A playlist's player announces its songs; the mini player shows the playing one and the next.
        LocalBroadcastManager.getInstance(d.current).sendBroadcast(new Intent("Next_Song_In_PalyList")
                .putExtra("SongName", "Evening wind-down").putExtra("NextSong", "Flute at dusk"));
        d.run(1);
        assertEquals("Up next : Flute at dusk", ((TextView) d.current.findViewById(R.id.txtUpnext)).getText().toString());
        View list = d.current.findViewById(R.id.listFragment), tabs = d.current.findViewById(R.id.rlBottomTab);
        int[] at = new int[2];
        tabs.getLocationInWindow(at);
        assertTrue("list " + list.getHeight(), list.getHeight() > 0);
        assertTrue("tabs at " + at[1], tabs.getHeight() > 0 && at[1] + tabs.getHeight() <= d.current.getWindow().getDecorView().getHeight());
        d.tap("id:layoutMenu");
        d.show(); // the drawer slides open as it is drawn
        assertTrue(d.texts().toString(), d.texts().contains("Calendar"));
        d.current.<androidx.drawerlayout.widget.DrawerLayout>findViewById(R.id.drawer_layout).closeDrawers();
        d.tap("text:Profile");
        d.show();
        assertTrue(d.texts().toString(), d.texts().contains("Your statistics"));
        d.tap("text:Statistics");
        d.show();
        assertTrue(d.texts().toString(), d.texts().contains("Overall"));
        d.tap("id:tabLiveFeed");
        d.show();
        assertTrue(((Home) d.current).getSupportFragmentManager().findFragmentById(R.id.listFragment) instanceof FeedFragment);
    }
}
