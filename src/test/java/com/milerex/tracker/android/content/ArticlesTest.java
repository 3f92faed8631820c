package com.milerex.tracker.android.content;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.milerex.tracker.android.article.ArticlesListActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** Articles: the list the dashboard opens, then one article read in full. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    @BeforeClass
    public static void backend() { BackendStub.start(); }

    @Test
    public void listOpensArticleWithItsContent() throws Exception {
        ScreenDriver d = Device.driver("1000");
        d.launch(new Intent(ScreenDriver.app(), ArticlesListActivity.class));
        assertTrue(Device.waitFor(d, "Sleep well tonight").contains("Sleep well tonight"));
        d.tap("text:Sleep well tonight");
        d.launch(shadowOf(ScreenDriver.app()).getNextStartedActivity());
        assertTrue(Device.waitFor(d, "A short routine before bed helps.").contains("A short routine before bed helps."));
    }
}
