package com.milerex.tracker.android.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.collection.CollectionDetailsActivity;
import com.milerex.tracker.android.downloads.MultipleFileDownloadIntentService;
import com.milerex.tracker.android.explore.NewCollectionActivity;
import com.milerex.tracker.android.playlist.MyPlayListActivity;
import com.milerex.tracker.android.session.SongDetailsActivity;
import com.milerex.tracker.android.utils.Prefs;
import java.util.List;
import java.util.Map;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;
import stubs.backend.SessionEndpoints;

/** Collections: the list home's explore opens, one collection with its meditations, and a subscriber's copy of it. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
    @BeforeClass
    public static void backend() { BackendStub.start(); }

    @Test
    public void collectionOpensWithItsMeditations() throws Exception {
        ScreenDriver d = Device.menu("1000", "Collections");
        assertEquals(NewCollectionActivity.class, d.current.getClass());
        assertTrue(Device.waitFor(d, "Focus at Work").toString(), d.texts().contains("Evening Wind-down"));
        // Each tile is its picture, its name, then its description; the two tiles stand apart (the picture was a dot,
        // the description above the name, the tiles' texts ran together).
        RecyclerView list = d.current.findViewById(R.id.recyclerView);
        Rect[] tiles = new Rect[2];
        for (int i = 0; i < 2; i++) {
            View tile = list.findViewHolderForAdapterPosition(i + 1).itemView;
            Rect picture = rect(tile.findViewById(R.id.imgBg)), name = rect(tile.findViewById(R.id.txtHeader)), about = rect(tile.findViewById(R.id.txtDescription));
            assertTrue(picture + " " + name + " " + about, picture.height() * 2 >= picture.width() && name.top >= picture.bottom && about.top >= name.bottom);
            tiles[i] = rect(tile);
        }
        assertTrue(tiles[0] + " " + tiles[1], tiles[1].left > tiles[0].right);
        d.tap("text:Focus at Work");
        Intent focus = Device.next(d);
        d.tap("text:Evening Wind-down");
        Intent detail = Device.next(d);
        assertEquals(CollectionDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("601", detail.getStringExtra("PlaylistId"));
        d.launch(detail);
        assertTrue(Device.waitFor(d, "Morning Calm").toString(), d.texts().contains("Deep Sleep Meditation"));
        // Each meditation's length is the catalogue's (Deep Sleep Meditation: 20 minutes).
        assertEquals(java.util.List.of("20 mins", "10 mins"), d.texts().stream().filter(t -> t.endsWith(" mins")).collect(java.util.stream.Collectors.toList()));
        // No download runs: no progress ring under Download, Add to playlist and Share (it spun there from the start).
        assertTrue(!d.current.findViewById(R.id.pbDownloadStatus).isShown());
        // Download: its songs' downloads run in the background service, and the open page says Downloaded when they end
        // (the service's news went where no page listens: it showed only on reopening).
        d.tap("id:lay_download");
        MultipleFileDownloadIntentService service = org.robolectric.Robolectric.buildService(MultipleFileDownloadIntentService.class).create().get();
        for (Intent i; (i = org.robolectric.Shadows.shadowOf(ScreenDriver.app()).getNextStartedService()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(MultipleFileDownloadIntentService.class.getName())) service.onStartCommand(i, 0, 1);
        assertTrue(Device.waitFor(d, "Downloaded").toString(), d.texts().contains("Downloaded"));
        // Focus at Work's page: its title and Premium read on the collection's colour (3.7:1 on #2A6F8A).
        d.launch(focus);
        Device.waitFor(d, "Focus at Work");
        int ground = ((android.graphics.drawable.ColorDrawable) d.current.findViewById(R.id.img_bg).getBackground()).getColor();
        for (int id : new int[] {R.id.tv_title, R.id.txtPremium}) {
            android.widget.TextView t = d.current.findViewById(id);
            assertTrue(t.getText() + " " + Integer.toHexString(t.getCurrentTextColor()) + " on " + Integer.toHexString(ground), t.isShown() && androidx.core.graphics.ColorUtils.calculateContrast(t.getCurrentTextColor(), ground) >= 4.5);
        }
    }

    private static Rect rect(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    @Test
    public void subscriberCopiesCollectionAndAddsAnotherSongToIt() throws Exception {
        ScreenDriver d = Device.driver("7201");
        new Prefs(ScreenDriver.app()).setPurchaseFlag(true); // the test's own call: a subscriber
        d.launch(new Intent(ScreenDriver.app(), CollectionDetailsActivity.class).putExtra("PlaylistId", "601"));
        Device.waitFor(d, "Morning Calm");
        d.tap("id:lay_playlist");
        d.until(() -> !SessionEndpoints.playlists("7201").isEmpty());
        List<Map<String, Object>> mine = SessionEndpoints.playlists("7201");
        assertEquals(1, mine.size());
        assertEquals(List.of("501", "502"), mine.get(0).get("Songs"));
        // The widget's song: its details, then "Add to playlist" lists the copy, and picking it adds the song.
        d.launch(new Intent(ScreenDriver.app(), SongDetailsActivity.class).putExtra("MusicId", "301"));
        assertTrue(Device.waitFor(d, "Rain").toString(), d.texts().contains("Rain"));
        d.tap("id:lay_playlist");
        Intent pick = Device.next(d);
        assertEquals(MyPlayListActivity.class.getName(), pick.getComponent().getClassName());
        d.launch(pick);
        Device.waitFor(d, "Evening Wind-down");
        d.tap("text:Evening Wind-down");
        d.until(() -> List.of("501", "502", "301").equals(SessionEndpoints.playlists("7201").get(0).get("Songs")));
        assertEquals(List.of("501", "502", "301"), SessionEndpoints.playlists("7201").get(0).get("Songs"));
    }
}
