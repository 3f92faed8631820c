package com.milerex.tracker.android.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.wisdom.NewWisdomActivity;
import com.milerex.tracker.android.wisdomplaylist.WisdomEpisodeDetailActivity;
import com.milerex.tracker.android.wisdomplaylist.WisdomPlayListActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.backend.BackendStub;
import stubs.backend.SessionEndpoints;

/** Wisdom: talks and quotes, and the playlist of series the menu opens with one episode of it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall screen: the episode screen's generated layout stacks the transcript above the episode list
public class WisdomTest {
    @BeforeClass
    public static void backend() { BackendStub.start(); }

    @Test
    public void playlistOpensEpisode() throws Exception {
        ScreenDriver d = Device.menu("1000", "Wisdom episodes");
        assertEquals(WisdomPlayListActivity.class, d.current.getClass());
        assertTrue(Device.waitFor(d, "Secrets of the Mind").toString(), d.texts().contains("Joy of Service"));
        // The top bar holds back beside the title, a series' title stands above its episodes, and no lock shows for
        // episodes open to all (back was a strip across the bar, the title under the episodes, two locks stood alone).
        android.graphics.Rect back = rect(d.current.findViewById(R.id.imgBack)), title = rect(d.current.findViewById(R.id.videoToolBarTitleId));
        assertTrue(back + " " + title, title.left >= back.right && title.top < back.bottom && back.top < title.bottom);
        View series = d.current.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.wisdomPlayListRecyclerView).findViewHolderForAdapterPosition(1).itemView;
        assertTrue(rect(series.findViewById(R.id.wisdom_title)).bottom <= rect(series.findViewById(R.id.episodeRecyclerView)).top);
        assertFalse(d.current.findViewById(R.id.imgLock).isShown());
        d.tap("text:The Restless Mind");
        Intent episode = Device.next(d);
        assertEquals(WisdomEpisodeDetailActivity.class.getName(), episode.getComponent().getClassName());
        d.launch(episode);
        // The episode plays its video and lists the rest of its series.
        assertTrue(Device.waitFor(d, "Living in the Present").toString(), d.texts().contains("Why the mind jumps, and how to bring it home."));
        // Its transcript is shown, and its captions follow the video from the episode's caption file.
        assertTrue(d.texts().toString(), d.texts().contains("The mind jumps from one thought to the next. Notice it without judging. "
                + "Come back to the breath, again and again. Each return is the practice."));
        Device.waitFor(d, "The mind jumps from one thought to the next.");
        assertTrue(d.texts().toString(), d.texts().contains("The mind jumps from one thought to the next."));
        // A tap on the video shows its controls; the caption's box lies clear of their seek bar and time row.
        d.tap("id:playerView");
        assertTrue(d.texts().toString(), d.texts().contains("Living in the Present"));
        android.graphics.Rect caption = rect(d.current.findViewById(R.id.transcriptScroll));
        for (View control : new View[] {d.current.findViewById(R.id.exo_progress), d.current.findViewById(R.id.exo_time)}) {
            assertTrue(control + " shown", control.isShown());
            assertFalse(caption + " over " + rect(control), android.graphics.Rect.intersects(caption, rect(control)));
        }
        // The screen turned off and on again: the player released on stop is built again (the video was gone).
        org.robolectric.android.controller.ActivityController<?> screen = org.robolectric.util.ReflectionHelpers.getField(d, "controller");
        screen.pause().stop().restart().resume();
        assertNotNull(d.current.<androidx.media3.ui.PlayerView>findViewById(R.id.playerView).getPlayer());
    }

    private static android.graphics.Rect rect(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    @Test
    public void talksListOpensTalk() throws Exception {
        ScreenDriver d = Device.menu("1000", "Wisdom");
        assertEquals(NewWisdomActivity.class, d.current.getClass());
        assertTrue(Device.waitFor(d, "On Joy").contains("Stillness is the ground of a calm mind."));
        d.tap("text:On stillness");
        Intent talk = Device.next(d);
        assertEquals("701", talk.getStringExtra("song_id"));
        d.launch(talk);
        assertTrue(Device.waitFor(d, "On stillness").toString(), d.texts().contains("Listen"));
        d.tap("text:Listen");
        d.until(() -> SessionEndpoints.FETCHED.contains("w/t701.mp3"));
        // The talk's audio is asked for from its address.
        assertTrue(SessionEndpoints.FETCHED.toString(), SessionEndpoints.FETCHED.contains("w/t701.mp3"));
    }
}
