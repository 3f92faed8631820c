package com.milerex.tracker.android.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.collection.CollectionDetailsActivity;
import com.milerex.tracker.android.dashboard.Home;
import com.milerex.tracker.android.explore.NewGuidedMeditationActivity;
import com.milerex.tracker.android.explore.NewGuidedMeditationSearchActivity;
import com.milerex.tracker.android.explore.activity.ExploreDetailActivity;
import com.milerex.tracker.android.journey.ui.JourneyLandingActivity;
import com.milerex.tracker.android.session.SongDetailsActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** Explore: the Explore tab's content, its journeys list (a card opens the journey), Home's Meditation tab, browse the guided meditations, search them the way the list opens search, and open one's detail. */
@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @BeforeClass
    public static void backend() { BackendStub.start(); }

    @Test
    public void searchFindsMeditationAndOpensItsDetail() throws Exception {
        ScreenDriver d = Device.menu("1000", "Music");
        d.tap("id:lay_search");
        d.follow(1);
        assertEquals(NewGuidedMeditationSearchActivity.class, d.current.getClass());
        assertTrue("no results before a search", !d.current.findViewById(R.id.txtEmptyMessages).isShown()); // it read "No results found" at once
        ((EditText) d.current.findViewById(R.id.edt_search)).setText("sleep");
        assertTrue(Device.waitFor(d, "Deep Sleep Meditation").contains("Deep Sleep Meditation"));
        assertTrue(!d.texts().contains("Morning Calm"));
        // The back arrow starts the search row (beside the field, not a strip under it); a result row stands in from the edge.
        int[] back = new int[2], field = new int[2], row = new int[2];
        d.current.findViewById(R.id.imgBack).getLocationInWindow(back);
        d.current.findViewById(R.id.edt_search).getLocationInWindow(field);
        ((android.view.ViewGroup) d.current.findViewById(R.id.recyclerview)).getChildAt(0).getLocationInWindow(row);
        assertTrue("back " + back[0] + "," + back[1] + ", field " + field[0] + "," + field[1] + ", row x " + row[0], back[0] < field[0] && back[1] == field[1] && row[0] > 0);
        d.tap("text:Deep Sleep Meditation");
        Intent next = shadowOf(ScreenDriver.app()).getNextStartedActivity();
        assertEquals(SongDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("MusicId"));
    }

    @Test
    public void exploreTabListsContentAndOpensACollection() throws Exception {
        ScreenDriver d = Device.driver("1000");
        d.launch(new Intent(ScreenDriver.app(), Home.class));
        d.tap("id:tabExplore");
        java.util.List<String> texts = Device.waitFor(d, "Evening Wind-down");
        d.show();
        assertTrue(texts.toString(), texts.contains("7 Days of Calm") && texts.contains("Deep Sleep Meditation") && texts.contains("Gyan Mudra"));
        // The journey card's Join opens the journey's landing (the button took the tap and did nothing).
        d.tap("text:Join");
        Intent journey = Device.next(d);
        assertEquals("com.milerex.tracker.android.journey.ui.JourneyLandingActivity", journey == null ? null : journey.getComponent().getClassName());
        d.tap("text:Evening Wind-down");
        Intent next = Device.next(d);
        assertEquals(CollectionDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("601", next.getStringExtra("PlaylistId"));
        // A mudra of the Practices row opens its page: name, steps, Start session (it opened empty).
        shadowOf(ScreenDriver.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        d.tap("text:Gyan Mudra");
        d.follow(1);
        Device.waitFor(d, "Mudra of knowledge");
        assertTrue(d.texts().toString(), d.texts().containsAll(java.util.List.of("Gyan Mudra", "Rest the hands on the knees, palms up.", "Start session")));
    }

    @Test
    public void allJourneysCardOpensItsLanding() throws Exception {
        ScreenDriver d = Device.driver("1000");
        d.launch(new Intent(ScreenDriver.app(), Home.class));
        d.tap("id:tabExplore");
        Device.waitFor(d, "All journeys");
        d.tap("text:All journeys"); // Practices' tile: the journeys list
        d.follow(1);
        assertEquals(ExploreDetailActivity.class, d.current.getClass());
        Device.waitFor(d, "7 Days of Calm");
        d.tap("text:7 Days of Calm");
        Intent next = Device.next(d);
        assertEquals(JourneyLandingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("J1", next.getStringExtra("id"));
    }

    @Test
    public void meditationTabListsItsItems() throws Exception {
        ScreenDriver d = Device.home("1000");
        d.tap("id:tabGuided");
        assertTrue(Device.waitFor(d, "Morning Calm").toString(), d.texts().contains("Deep Sleep Meditation") && d.texts().contains("Length"));
        d.tap("text:Sleep"); // the section's chip narrows the list to its items
        d.until(() -> !d.texts().contains("Morning Calm"));
        assertTrue(d.texts().toString(), d.texts().contains("Deep Sleep Meditation") && !d.texts().contains("Morning Calm"));
    }

    @Test
    public void browseListsGuidedMeditations() throws Exception {
        ScreenDriver d = Device.menu("1000", "Music");
        assertEquals(NewGuidedMeditationActivity.class, d.current.getClass());
        assertTrue(Device.waitFor(d, "Morning Calm").toString(), d.texts().contains("Deep Sleep Meditation"));
    }

    @Test
    public void browseKeepsOneListWhenRotated() throws Exception {
        ScreenDriver d = Device.menu("1000", "Music");
        org.robolectric.android.controller.ActivityController<?> c = org.robolectric.util.ReflectionHelpers.getField(d, "controller");
        c.recreate(); // a rotation: the saved list is restored (another one was added above it)
        d.run(2);
        long lists = ((androidx.fragment.app.FragmentActivity) c.get()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.listFragment).count();
        assertEquals(1, lists);
    }
}
