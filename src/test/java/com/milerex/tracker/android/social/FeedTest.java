package com.milerex.tracker.android.social;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.feeds.CommentsDetail;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.PostHelper;
import static org.junit.Assert.assertTrue;
import java.util.HashMap;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** Feeds: a comment on a friend's session is posted and shown under it. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void commentIsShownUnderThePost() throws Exception {
        ScreenDriver d = Social.driver("1005");
        HashMap<String, String> feed = new HashMap<>();
        feed.put("Id", "77");
        feed.put("FeedType", "Session");
        feed.put("FriendName", "Asha Rao");
        feed.put("FriendUserId", "900");
        feed.put("Duration", "20");
        feed.put("Quotes", "Be still - A friend");
        feed.put("SentencedText", "Asha Rao meditated for 20 minutes");
        feed.put("SentenceType", "Session");
        feed.put("StartDateTime", "2026-12-15 06:00:00");
        feed.put("EndDateTime", "2026-12-15 06:20:00");
        for (String k : new String[] {"MusicId", "MusicImage", "MusicType", "MusicColorCode", "Badges", "QuotesBackgroundImage"}) feed.put(k, "");
        // As a feed row's comment button opens it.
        d.launch(new Intent(ScreenDriver.app(), CommentsDetail.class).putExtra("Position", 0).putExtra("FEED", feed));
        ((EditText) d.current.findViewById(R.id.edttxt_comment)).setText("Lovely sit!");
        // The reply is sent and the list reloaded on the app's IO threads, which fill the list the screen shows;
        // the screen draws again only once that work is done, as its next frame would.
        d.current.findViewById(R.id.submit_btn).performClick();
        Thread.sleep(2000);
        d.launch(new Intent(ScreenDriver.app(), CommentsDetail.class).putExtra("Position", 0).putExtra("FEED", feed));
        d.show();
        // The replies list of the reopened post holds the comment (the test layout leaves its rows below the header).
        assertEquals("Lovely sit!", ((CommentsDetail) d.current).getActivityList().get(0).get("Comment"));
    }

    @Test
    public void endedSessionShowsInTheFeed() throws Exception {
        ScreenDriver d = Social.driver("901");
        // Ben Ortiz's phone has sent a sitting of 12 minutes, as its manual-session screen does.
        HashMap<String, String> sitting = new HashMap<>();
        sitting.put("UserId", "901");
        sitting.put("Duration", "12");
        sitting.put("StartTime", "2026-12-15 07:00:00");
        new PostHelper().performPostCall("https://api.example/v3/public/session/createmanualsession", sitting, ScreenDriver.app());
        // As the launcher routes a logged-in user: Home, then its Live feed tab.
        d.launch(ScreenDriver.launcher()); d.follow(1);
        d.tap("id:tabLiveFeed");
        // The feed's header comes first; the user swipes the list up to its rows, each "<name> <sentence>".
        String row = "Ben Ortiz meditated for 12 minutes";
        ListView list = ((PullToRefreshListView) d.current.findViewById(R.id.everyOne_list_view)).getRefreshableView();
        for (int i = 0; i < 20 && !d.texts().contains(row); i++) {
            list.scrollListBy(list.getHeight() / 2);
            d.run(1);
        }
        d.show();
        assertTrue(d.texts().toString(), d.texts().contains(row));
    }
}
