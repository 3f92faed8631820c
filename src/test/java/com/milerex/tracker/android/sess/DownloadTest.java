package com.milerex.tracker.android.sess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.downloads.DownloadIntentService;
import com.milerex.tracker.android.downloads.OfflineActivity;
import com.milerex.tracker.android.playlist.PlaylistDetailActivity;
import com.milerex.tracker.android.session.SongDetailsActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.Constants;
import com.milerex.tracker.android.utils.Prefs;
import java.io.File;
import java.lang.reflect.Field;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.backend.SessionEndpoints;

/** A song downloaded from its details screen is listed offline and plays from the stored file without a network; a playlist's Download stores its songs, listed offline with their lengths. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall screen: the offline screen's generated layout stacks its tabs above the list
public class DownloadTest {
    @BeforeClass
    public static void backend() {
        Sess.backend();
    }

    @Test
    public void songDownloadedIsListedOfflineAndPlaysOffline() throws Exception {
        ScreenDriver d = Sess.driver("7301");
        new Prefs(ScreenDriver.app()).setPurchaseFlag(true); // offline play is for subscribers
        d.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("sattva://musicDetail?Id=601"))); // the song's link, as search results carry it
        d.follow(1);
        assertEquals(SongDetailsActivity.class, d.current.getClass());
        d.tap("id:lay_download");
        Intent download;
        do download = shadowOf(ScreenDriver.app()).getNextStartedService(); // the ad id client's service binds come first
        while (download.getComponent() == null);
        assertEquals("https://media.example/music/601.mp3", download.getStringExtra("FILE_URL"));
        Robolectric.buildService(DownloadIntentService.class, download).create().startCommand(0, 1);
        File stored = new File(Constants.Companion.androidScopedDirFile(), "Morning calm.mp3");
        d.until(() -> stored.length() == SessionEndpoints.wav(0, 5).length);
        assertEquals(SessionEndpoints.wav(0, 5).length, stored.length());

        d.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("sattva://offlinedownloads"))); // the downloads' link, as a push gives it
        d.follow(1);
        assertEquals(OfflineActivity.class, d.current.getClass());
        RecyclerView list = d.current.findViewById(R.id.recyclerViewGuidedMusic);
        d.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        // Its row shows the song's length as the app keeps it; the empty list's text is not shown over the list.
        d.run(1);
        assertEquals("10.00", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.subTitle)).getText().toString());
        assertFalse(((android.view.View) list.getParent()).findViewById(R.id.offline_desc).isShown());
        // The back arrow sits beside the heading in the top bar, and the selected tab (Songs) shows its underline.
        android.view.View back = d.current.findViewById(R.id.imgBack), heading = d.current.findViewById(R.id.txtSongName);
        assertTrue(back.getRight() <= heading.getLeft() && back.getTop() < heading.getBottom() && heading.getTop() < back.getBottom());
        assertTrue(d.current.findViewById(R.id.txtMeditationIndication).getBackground() != null);
        // Done shows only while editing: not on the Playlists tab, which holds none yet (it stood there from the start).
        d.tap("id:layMyPlaylist");
        d.run(1);
        assertFalse(d.current.findViewById(R.id.listFragment).findViewById(R.id.txtDone).isShown());
        d.tap("id:layMeditations");
        d.until(() -> d.current.findViewById(R.id.albumBanner) != null);
        // The device goes offline; the song opens from the list and plays the stored file.
        ConnectivityManager cm = (ConnectivityManager) ScreenDriver.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network wifi = cm.getActiveNetwork();
        android.net.NetworkInfo info = cm.getActiveNetworkInfo();
        android.net.NetworkCapabilities caps = cm.getNetworkCapabilities(wifi);
        shadowOf(cm).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) cb.onLost(wifi);
        d.tap("id:albumBanner");
        d.follow(1);
        d.tap("id:preview");
        Field f = SongDetailsActivity.class.getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        ExoPlayer player = (ExoPlayer) f.get(d.current);
        assertEquals(stored.getAbsolutePath(), player.getCurrentMediaItem().localConfiguration.uri.toString());
        d.until(() -> player.getCurrentPosition() == 4999);
        assertEquals(4999, player.getCurrentPosition()); // the stored file, decrypted, played to its end (five seconds)
        // Back online: the app keeps the network's state process-wide, and the next test's start in this process
        // must not find it offline (it then skips Home's menu request).
        shadowOf(cm).setActiveNetworkInfo(info);
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) cb.onCapabilitiesChanged(wifi, caps);
    }

    @Test
    public void pendingSongIsDownloaded() throws Exception {
        ScreenDriver d = Sess.driver("7303");
        // One song left pending (the app stopped mid-way): the service the app starts with downloads it.
        SessionEndpoints.playlist(""); // the stand-in reads its songs, and its media host serves them
        Prefs prefs = com.milerex.tracker.android.App.Companion.getPrefs();
        prefs.setPendingDownloadedSongDetails("[{\"Id\":\"604\",\"Name\":\"Pending calm\",\"AndroidUrl\":\"https://media.example/music/601.mp3\"}]");
        Robolectric.buildService(com.milerex.tracker.android.downloads.DownloadService.class).create().startCommand(0, 1);
        File stored = new File(Constants.Companion.androidScopedDirFile(), "Pending calm.mp3");
        // Stored whole, the song leaves the pending list ("[]"); the next start then has nothing pending.
        d.until(() -> stored.length() == SessionEndpoints.wav(0, 5).length && "[]".equals(prefs.getPendingDownloadedSongDetails()));
        long length = stored.length();
        prefs.setPendingDownloadedSongDetails("");
        assertEquals(SessionEndpoints.wav(0, 5).length, length);
    }

    @Test
    public void songsEditDeletesARow() throws Exception {
        ScreenDriver d = Sess.home("7302");
        // Two songs downloaded before, as their details screens record them (files no longer on the device).
        new Prefs(ScreenDriver.app()).setDownloadedSongDetails("[{\"Id\":\"601\",\"Name\":\"Morning calm\",\"MusicCategory\":\"Guided\",\"Duration\":\"10.00\"},"
                + "{\"Id\":\"603\",\"Name\":\"Flute at dusk\",\"MusicCategory\":\"Music\",\"Duration\":\"5.00\"}]");
        com.milerex.tracker.android.home.Phone.menu(d, "Offline downloads");
        RecyclerView list = d.current.findViewById(R.id.recyclerViewGuidedMusic);
        d.until(() -> list.getChildCount() == 2);
        d.tap("text:Edit");
        for (int i = 0; i < 2; i++) {
            android.widget.ImageView delete = list.getChildAt(i).findViewById(R.id.imgDelete);
            assertTrue(delete.isShown() && delete.getDrawable() != null); // a cross the user sees, not a blank square
        }
        d.show();
        d.tap("id:imgDelete"); // the first row's
        d.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    @Config(shadows = com.milerex.tracker.android.start.StartApp.BindsServices.class) // the system runs the started downloads, as in the start command
    public void playlistDownloadedStoresItsSongs() throws Exception {
        ScreenDriver d = Sess.home("7103");
        new Prefs(ScreenDriver.app()).setPurchaseFlag(true); // downloads are for subscribers
        d.tap("id:tabProfile"); // the Profile tab lists the user's playlists
        d.tapWhenShown("text:Wind down");
        d.follow(1);
        assertEquals(PlaylistDetailActivity.class, d.current.getClass());
        // One download a song, started from a background thread; one service takes both in turn (none ran: it was
        // created off the main thread, which threw).
        d.tap("id:lay_download");
        File dir = Constants.Companion.androidScopedDirFile();
        int wav = SessionEndpoints.wav(0, 5).length;
        d.until(() -> new File(dir, "Evening wind-down.mp3").length() == wav && new File(dir, "Flute at dusk.mp3").length() == wav);
        assertEquals(wav, new File(dir, "Evening wind-down.mp3").length());
        assertEquals(wav, new File(dir, "Flute at dusk.mp3").length());
        // The open page shows it done: its Download dimmed, and "Download complete".
        d.until(() -> "Download complete".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("Download complete", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0.5f, d.current.findViewById(R.id.lay_download).getAlpha(), 0f);
        assertTrue(new Prefs(ScreenDriver.app()).getDownloadedPlayListDetails().contains("8002"));
        // Listed offline, each song's row reads its length in minutes, as a single song's does.
        d.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("sattva://offlinedownloads")));
        d.launch(shadowOf(ScreenDriver.app()).getNextStartedActivity()); // no screenshot: the software canvas refuses the rows' hardware bitmaps
        RecyclerView list = d.current.findViewById(R.id.recyclerViewGuidedMusic);
        d.until(() -> list.getChildCount() == 2);
        java.util.Set<String> lengths = new java.util.HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) lengths.add(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.subTitle)).getText().toString());
        assertEquals(java.util.Set.of("15:00", "5:00"), lengths);
    }

    @Test
    public void offlinePlaylistsShowEditOnlyWithAPlaylist() throws Exception {
        ScreenDriver d = Sess.home("7103");
        new Prefs(ScreenDriver.app()).setPurchaseFlag(true); // downloads are for subscribers
        // Nothing downloaded: the Playlists tab shows no Edit (it stood there, and Edit -> Done stopped the app).
        com.milerex.tracker.android.home.Phone.menu(d, "Offline downloads");
        d.tap("id:layMyPlaylist");
        assertFalse(d.current.findViewById(R.id.listFragment).findViewById(R.id.txtEdit).isShown());
        d.follow(1); // the storage permission the tab asks for, as the system's prompt takes it
        d.back();
        // A playlist downloaded: Edit, then Done, and the playlist stays listed under Edit.
        d.tap("id:tabProfile");
        d.tapWhenShown("text:Wind down");
        d.follow(1);
        d.tap("id:lay_download");
        d.until(() -> !new Prefs(ScreenDriver.app()).getOfflinePlaylistDetails().isEmpty());
        d.back();
        com.milerex.tracker.android.home.Phone.menu(d, "Offline downloads");
        d.tap("id:layMyPlaylist");
        d.tap("id:txtEdit");
        d.tap("id:txtDone");
        android.view.View tab = d.current.findViewById(R.id.listFragment);
        assertTrue(tab.findViewById(R.id.txtEdit).isShown());
        assertEquals(1, ((RecyclerView) tab.findViewById(R.id.recyclerViewGuidedMusic)).getAdapter().getItemCount());
        // Another playlist downloaded since, whose id starts with this one's: deleting this one leaves that one recorded.
        Prefs prefs = com.milerex.tracker.android.App.Companion.getPrefs(); // the app's own, which the screens read
        prefs.setDownloadedPlayListDetails("80021");
        d.tap("id:txtEdit");
        ((RecyclerView) tab.findViewById(R.id.recyclerViewGuidedMusic)).getChildAt(0).findViewById(R.id.imgDelete).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        d.run(1);
        assertEquals("80021@", prefs.getDownloadedPlayListDetails());
    }
}
