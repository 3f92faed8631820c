package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.surprise.UnlockedSurprisesActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** Surprises: one left for the user that has unlocked is listed, opened by the app's link, as its push opens it. */
@RunWith(RobolectricTestRunner.class)
public class SurprisesTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void unlockedSurpriseIsListed() throws Exception {
        ScreenDriver d = Sys.driver("7900");
        Sys.link(d, "sattva://surpriseDetail");
        assertEquals(UnlockedSurprisesActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("Test User left you a surprise")); // the list comes from the server
        assertTrue(d.texts().toString(), d.texts().contains("Test User left you a surprise"));
        // The top bar, back beside the title, stands above the list; a row whose note is empty keeps no line for it.
        View back = d.current.findViewById(R.id.back), title = d.current.findViewById(R.id.tv_surprise_list);
        ViewGroup list = d.current.findViewById(R.id.recyclerView);
        assertTrue(y(back) + "/" + y(title) + " list at " + y(list), y(title) < y(back) + back.getHeight() && y(back) + back.getHeight() <= y(list) && y(title) + title.getHeight() <= y(list));
        assertEquals(0, list.getChildAt(0).findViewById(R.id.notes_txt).getHeight());
    }

    @Test
    public void aChatKeepsEachMessageOnceWhenRotated() throws Exception {
        ScreenDriver d = Sys.driver("7900");
        d.launch(new android.content.Intent(ScreenDriver.app(), com.milerex.tracker.android.newsurprize.ui.SurpriseDetailsActivity.class)
                .putExtra("ToUserId", "1001").putExtra("Name", "Test User"));
        d.type("edtMessageInput", "Thank you");
        d.tap("id:imgSend");
        d.run(2);
        org.robolectric.android.controller.ActivityController<?> c = org.robolectric.util.ReflectionHelpers.getField(d, "controller");
        c.recreate(); // two rotations: the chat, now holding the message, is shown again
        d.run(2);
        c.recreate();
        d.run(2);
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) c.get().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void backArrowOfAPushOpenedSurpriseScreenGoesHome() throws Exception {
        ScreenDriver d = Sys.driver("7900");
        d.launch(new android.content.Intent(ScreenDriver.app(), com.milerex.tracker.android.surprise.SurpriseActivity.class).putExtra("IsOpenFromPush", "true"));
        d.tap("id:imgBack");
        android.content.Intent next = org.robolectric.Shadows.shadowOf(ScreenDriver.app()).getNextStartedActivity();
        assertEquals(com.milerex.tracker.android.dashboard.Home.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    private static int y(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }
}
