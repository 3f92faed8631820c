package com.milerex.tracker.android.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.milerex.tracker.android.collection.CollectionDetailsActivity;
import com.milerex.tracker.android.explore.NewCollectionActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** Collections: the list home's explore opens, and one collection with its meditations. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
    @BeforeClass
    public static void backend() { BackendStub.start(); }

    @Test
    public void collectionOpensWithItsMeditations() throws Exception {
        ScreenDriver d = Device.menu("1000", "Collections");
        assertEquals(NewCollectionActivity.class, d.current.getClass());
        assertTrue(Device.waitFor(d, "Focus at Work").toString(), d.texts().contains("Evening Wind-down"));
        d.tap("text:Evening Wind-down");
        Intent detail = Device.next(d);
        assertEquals(CollectionDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("601", detail.getStringExtra("PlaylistId"));
        d.launch(detail);
        assertTrue(Device.waitFor(d, "Morning Calm").toString(), d.texts().contains("Deep Sleep Meditation"));
    }
}
