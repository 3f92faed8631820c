package com.milerex.tracker.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.dashboard.Home;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** Home loads its tabs and shows the user's data from the backend. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void homeTabsShowUsersData() throws Exception {
        ScreenDriver d = Phone.driver("1000", "Y");
        d.launch(new Intent(ScreenDriver.app(), Home.class));
        d.show();
        assertTrue(d.texts().toString(), d.texts().contains("Good to see you, Test User"));
        // A playlist's player announces its songs; the mini player shows the playing one and the next.
        LocalBroadcastManager.getInstance(d.current).sendBroadcast(new Intent("Next_Song_In_PalyList")
                .putExtra("SongName", "Evening wind-down").putExtra("NextSong", "Flute at dusk"));
        d.run(1);
        assertEquals("Up next : Flute at dusk", ((TextView) d.current.findViewById(R.id.txtUpnext)).getText().toString());
        d.tap("text:Profile");
        d.show();
        assertTrue(d.texts().toString(), d.texts().contains("Your statistics"));
        d.tap("text:Statistics");
        d.show();
        assertTrue(d.texts().toString(), d.texts().contains("Overall"));
    }
}
