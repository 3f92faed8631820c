package com.milerex.tracker.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.dashboard.Home;
import com.milerex.tracker.android.dashboard.search.DashboardSearchActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** Search from home: the search icon opens search, a keyword lists what the backend finds, and a result opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void searchFromHomeListsMatches() throws Exception {
        ScreenDriver d = Phone.home("1000");
        assertEquals(Home.class, d.current.getClass());
        d.tap("id:imgSearch");
        d.follow(1);
        assertEquals(DashboardSearchActivity.class, d.current.getClass());
        ((EditText) d.current.findViewById(R.id.searchs)).setText("calm");
        d.until(() -> d.texts().contains("Morning calm"));
        d.show();
        assertTrue(d.texts().toString(), d.texts().contains("Morning calm"));
        assertTrue(d.texts().toString(), !d.texts().contains("Evening wind-down"));
        // A result opens its deep link, which the app routes to the song's screen.
        d.tap("text:Morning calm");
        d.follow(2);
        assertEquals("SongDetailsActivity", d.current.getClass().getSimpleName());
        d.until(() -> d.texts().contains("Morning calm"));
        assertTrue(d.texts().toString(), d.texts().contains("Morning calm"));
    }
}
