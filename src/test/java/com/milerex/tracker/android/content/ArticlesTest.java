package com.milerex.tracker.android.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import com.milerex.tracker.android.R;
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
        ScreenDriver d = Device.home("1000");
        d.tap("id:imgArticle"); // the articles button in Home's header
        d.follow(1);
        assertEquals(ArticlesListActivity.class, d.current.getClass());
        assertTrue(Device.waitFor(d, "Sleep well tonight").contains("Sleep well tonight"));
        // The first row shows its picture, signed with the bucket and keys Home's dashboard sent (the rounded view holds
        // the colour placeholder as a 2 px bitmap, the served picture wider).
        android.widget.ImageView picture = d.current.findViewById(R.id.image);
        d.until(() -> picture.getDrawable() != null && picture.getDrawable().getIntrinsicWidth() > 2);
        assertTrue(picture.getDrawable().getIntrinsicWidth() > 2);
        d.tap("text:Sleep well tonight");
        d.launch(shadowOf(ScreenDriver.app()).getNextStartedActivity());
        assertTrue(Device.waitFor(d, "A short routine before bed helps.").contains("A short routine before bed helps."));
        // The paragraph's row holds its text alone (no empty button under it).
        assertEquals(1, ((ViewGroup) d.current.findViewById(R.id.innerCaption).getParent()).getChildCount());
    }
}
