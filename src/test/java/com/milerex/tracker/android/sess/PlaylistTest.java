package com.milerex.tracker.android.sess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.playlist.CreatePlaylistActivity;
import com.milerex.tracker.android.playlist.EditPlaylistActivity;
import com.milerex.tracker.android.playlist.PlayListAudioService;
import com.milerex.tracker.android.playlist.addmusic.AddMusicPlaylistActivity;
import com.milerex.tracker.android.playlist.addmusic.EndignBellFragment;
import com.milerex.tracker.android.playlist.player.PlayListSessionActivity;
import com.milerex.tracker.android.utils.Prefs;
import com.milerex.tracker.android.playlist.PlaylistDetailActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import stubs.backend.SessionEndpoints;

/** Playlists: create one, edit it, add songs, play it. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistTest {
    @BeforeClass
    public static void backend() {
        Sess.backend();
    }

    @After
    public void stopServices() {
        Sess.stopServices();
    }

    @Test
    public void playlistCreatedOpensItsDetail() throws Exception {
        ScreenDriver d = Sess.driver("7101");
        new Prefs(ScreenDriver.app()).setPurchaseFlag(true); // a subscriber: playlists are made by paid users only
        d.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("sattva://myplaylist"))); // the user's playlists' link
        d.follow(1);
        // My playlists' + shows its plus: a second colour on its shape, read on it.
        java.util.List<Integer> colours = new java.util.ArrayList<>();
        android.content.res.XmlResourceParser plus = d.current.getResources().getXml(org.robolectric.Shadows.shadowOf(((android.widget.ImageView) d.current.findViewById(R.id.createPlayList)).getDrawable()).getCreatedFromResId());
        for (int e = plus.next(); e != plus.END_DOCUMENT; e = plus.next()) {
            for (String colour : new String[] {"fillColor", "color"}) if (e == plus.START_TAG && plus.getAttributeIntValue("http://schemas.android.com/apk/res/android", colour, 0) != 0) colours.add(plus.getAttributeIntValue("http://schemas.android.com/apk/res/android", colour, 0));
        }
        assertTrue(colours.toString(), colours.size() == 2 && androidx.core.graphics.ColorUtils.calculateContrast(colours.get(1), colours.get(0)) >= 4.5);
        d.tap("id:createPlayList");
        d.follow(1);
        assertEquals(CreatePlaylistActivity.class, d.current.getClass());
        ((EditText) d.current.findViewById(R.id.edtPlaylistName)).setText("Evening calm");
        d.tap("id:txtCreatePlaylist");
        d.until(() -> org.robolectric.Shadows.shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        d.follow(1);
        assertEquals(PlaylistDetailActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("Evening calm"));
        assertTrue(d.texts().contains("Evening calm"));
        // Still empty, it offers its owner Add music (it stood in the menu row, hidden while the list is empty);
        // the song added there is listed on the page, with the playlist's menu.
        assertTrue("Add music not shown", d.current.findViewById(R.id.llAddMusic).isShown());
        // Start's and Add music's labels read on their pictures' pixels.
        for (int[] label : new int[][] {{R.id.txtStartSession, R.id.imgStartSession}, {R.id.txtAddMusic, R.id.llAddMusic}, {R.id.tvAddMusic, R.id.llAddMusic}}) {
            android.widget.TextView text = d.current.findViewById(label[0]);
            int ground = javax.imageio.ImageIO.read(d.current.getResources().openRawResource(org.robolectric.Shadows.shadowOf(d.current.findViewById(label[1]).getBackground()).getCreatedFromResId())).getRGB(24, 24);
            assertTrue(text.getText() + " " + Integer.toHexString(text.getCurrentTextColor()) + " on " + Integer.toHexString(ground), androidx.core.graphics.ColorUtils.calculateContrast(text.getCurrentTextColor(), ground) >= 4.5);
        }
        while (org.robolectric.Shadows.shadowOf(ScreenDriver.app()).getNextStartedActivity() != null); // My playlists, empty, had opened Create on its own too
        d.tap("text:Add music");
        d.launch(org.robolectric.Shadows.shadowOf(ScreenDriver.app()).getNextStartedActivity());
        finger(d, d.current.findViewById(R.id.imgAddMusic));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.durationSet)).setText("5"); // of its 10 minutes
        ShadowDialog.getLatestDialog().findViewById(R.id.durationAdd).performClick();
        finger(d, d.current.findViewById(R.id.imgCloseSave));
        d.until(d.current::isFinishing);
        d.returnIfFinished();
        d.until(() -> d.texts().contains("Morning calm"));
        assertTrue(d.texts().toString(), d.texts().contains("Morning calm") && d.current.findViewById(R.id.lay_more).isShown());
        // Listed for the length set (it read the song's whole 10 min).
        assertTrue(d.texts().toString(), d.texts().contains("5 min") && !d.texts().contains("10 min"));
    }

    @Test
    public void playlistEditedIsRenamedKeepingItsSongs() throws Exception {
        ScreenDriver d = Sess.driver("7102");
        new Prefs(ScreenDriver.app()).setPurchaseFlag(true); // a subscriber: playlists are edited by paid users only
        d.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("sattva://playlistDetail?id=8001")));
        d.follow(1);
        d.tap("id:lay_more"); // the playlist's menu, a popup window over the screen
        ShadowWindowManagerImpl windows = Shadow.extract(d.current.getWindowManager());
        windows.getViews().get(windows.getViews().size() - 1).findViewById(R.id.rlEditPlaylist).performClick();
        d.follow(1);
        assertEquals(EditPlaylistActivity.class, d.current.getClass());
        EditText name = d.current.findViewById(R.id.edtPlaylistName);
        d.until(() -> "Morning set".equals(name.getText().toString()));
        assertEquals("Morning set", name.getText().toString());
        name.setText("Morning set, longer");
        d.tap("id:txtSave");
        assertTrue(d.current.isFinishing());
        assertEquals("Morning set, longer", SessionEndpoints.playlist("8001").get("Name"));
        assertEquals(List.of("601", "603"), SessionEndpoints.playlist("8001").get("Songs"));
    }

    @Test
    public void musicAddedOnThePlaylistPageStaysWithItsSongs() throws Exception {
        ScreenDriver d = Sess.home("7104");
        new Prefs(ScreenDriver.app()).setPurchaseFlag(true); // a subscriber: playlists are edited by paid users only
        d.tap("id:tabProfile"); // the Profile tab lists the user's playlists
        d.tapWhenShown("text:Day break");
        d.follow(1);
        assertEquals(PlaylistDetailActivity.class, d.current.getClass());
        // Add music lies within the window, above the list, where the user taps it.
        android.graphics.Rect at = new android.graphics.Rect();
        assertTrue(at.toString(), d.current.findViewById(R.id.llAddMusic).getGlobalVisibleRect(at) && at.bottom <= d.current.getWindow().getDecorView().getHeight());
        d.tap("text:Add music");
        // Opened without a screenshot: the test's software canvas refuses the list's hardware bitmaps.
        d.launch(org.robolectric.Shadows.shadowOf(ScreenDriver.app()).getNextStartedActivity());
        assertEquals(AddMusicPlaylistActivity.class, d.current.getClass());
        // Its search lists a song's length in minutes; the + on it asks the length with its hint and Add (closed again, nothing added).
        d.tap("id:rlSearchLayer");
        d.launch(org.robolectric.Shadows.shadowOf(ScreenDriver.app()).getNextStartedActivity());
        ((EditText) d.current.findViewById(R.id.searchs)).setText("calm");
        d.until(() -> d.texts().contains("Morning calm"));
        assertTrue(d.texts().toString(), d.texts().contains("10 Mins"));
        finger(d, d.current.findViewById(R.id.img_add));
        EditText length = ShadowDialog.getLatestDialog().findViewById(R.id.durationSet);
        assertEquals("Enter duration in minutes", String.valueOf(length.getHint()));
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER, length.getInputType());
        assertEquals("Add", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.durationAdd)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        // A word no song has leaves no earlier row listed.
        ((EditText) d.current.findViewById(R.id.searchs)).setText("no such song");
        d.until(() -> !d.texts().contains("Morning calm"));
        assertTrue(d.texts().toString(), !d.texts().contains("Morning calm"));
        d.back();
        assertEquals(AddMusicPlaylistActivity.class, d.current.getClass());
        // The first guided meditation (Morning calm) is added for ten minutes, and the list saved, by a finger's taps.
        finger(d, d.current.findViewById(R.id.imgAddMusic));
        // Its length dialog: the title above the field, read on the dialog's own ground; the question names the meditation.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        android.widget.TextView title = dialog.findViewById(R.id.tvSetDuration);
        assertEquals("the window's ground is clear round the card", android.graphics.PixelFormat.TRANSPARENT, dialog.getWindow().getDecorView().getBackground().getOpacity());
        assertTrue("the title stands above the field", title.getY() < dialog.findViewById(R.id.durationSet).getY());
        android.graphics.drawable.Drawable ground = ((android.view.View) title.getParent()).getBackground();
        assertTrue("the dialog's ground", ground instanceof android.graphics.drawable.GradientDrawable && androidx.core.graphics.ColorUtils.calculateContrast(title.getCurrentTextColor(), ((android.graphics.drawable.GradientDrawable) ground).getColor().getDefaultColor()) >= 4.5);
        assertEquals("How many minutes of Morning calm ?", ((android.widget.TextView) dialog.findViewById(R.id.durationForName)).getText().toString());
        android.widget.TextView add = dialog.findViewById(R.id.durationAdd); // Add: a finger's target, its word centred
        assertTrue(add.getHeight() + " px, gravity " + add.getGravity(), add.getHeight() >= 48 * add.getResources().getDisplayMetrics().density && add.getGravity() == android.view.Gravity.CENTER);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.durationSet)).setText("10");
        ShadowDialog.getLatestDialog().findViewById(R.id.durationAdd).performClick();
        // The Ending bell page's rows show their icons (their numbers named no drawable).
        ((androidx.viewpager.widget.ViewPager) d.current.findViewById(R.id.pager)).setCurrentItem(3);
        d.run(1);
        android.widget.ImageView bellIcon = ((AddMusicPlaylistActivity) d.current).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EndignBellFragment).findFirst().get().getView().findViewById(R.id.imgMusicIcon);
        assertTrue("the bell row's icon", bellIcon.getDrawable() != null);
        finger(d, d.current.findViewById(R.id.imgCloseSave));
        d.until(d.current::isFinishing); // the save answers before the screen closes
        assertTrue(d.current.isFinishing());
        assertEquals(List.of("602", "603", "601"), SessionEndpoints.playlist("8003").get("Songs"));
    }

    @Test
    public void addMusicListsLoadTheirNextPageAtTheirEnd() throws Exception {
        // More songs of each kind than a page (15) holds.
        com.google.gson.JsonArray music = stubs.backend.BackendStub.instance().store.section("music").getAsJsonArray();
        int seeded = music.size();
        for (int i = 0; i < 16; i++) for (String kind : new String[] {"music", "guided"}) music.add(com.google.gson.JsonParser.parseString(
                "{\"value\": \"9" + kind.length() + i + "\", \"Name\": \"More " + kind + " " + i + "\", \"Type\": \"" + kind + "\", \"Duration\": \"300\", \"Url\": \"https://media.example/music/9.mp3\", \"Image\": \"\"}"));
        try {
            ScreenDriver d = addMusic("7104");
            // Chants, Guided and Music each list their first page, and their next one once scrolled to its end.
            for (int tab : new int[] {1, 0, 2}) {
                ((androidx.viewpager.widget.ViewPager) d.current.findViewById(R.id.pager)).setCurrentItem(tab);
                d.run(2);
                androidx.recyclerview.widget.RecyclerView list = ((AddMusicPlaylistActivity) d.current).getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f.getClass() == new Class<?>[] {com.milerex.tracker.android.playlist.addmusic.GuidedFragment.class, com.milerex.tracker.android.playlist.addmusic.ChantsFragment.class,
                                com.milerex.tracker.android.playlist.addmusic.MusicFragment.class}[tab]).findFirst().get().getView().findViewById(R.id.recyclerViewGuidedMusic);
                d.until(() -> list.getAdapter().getItemCount() == 15);
                list.scrollBy(0, list.getHeight() * 20);
                d.until(() -> list.getAdapter().getItemCount() > 15);
                assertTrue("tab " + tab + ": " + list.getAdapter().getItemCount() + " rows", list.getAdapter().getItemCount() > 15);
            }
        } finally {
            while (music.size() > seeded) music.remove(seeded);
        }
    }

    @Test
    public void endingBellAddedKeepsItsOwnClipsLength() throws Exception {
        ScreenDriver d = addMusic("7104");
        // The first three bells' clips, each with a length of its own.
        for (int[] clip : new int[][] {{R.raw.aarav, 5_000}, {R.raw.gandharv, 65_000}, {R.raw.illumina, 130_000}})
            org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("android.resource://" + d.current.getPackageName() + "/" + clip[0]),
                    new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(clip[1], 0));
        ((androidx.viewpager.widget.ViewPager) d.current.findViewById(R.id.pager)).setCurrentItem(3, false); // where a swipe's scroll ends
        d.run(1);
        androidx.recyclerview.widget.RecyclerView bells = ((AddMusicPlaylistActivity) d.current).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EndignBellFragment).findFirst().get().getView().findViewById(R.id.recyclerViewGuidedMusic);
        List<org.robolectric.shadows.ShadowMediaPlayer> players = new java.util.ArrayList<>(); // the players that read the clips' lengths
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // The second row's + adds Gandharv; the list one shorter, the second row's + then adds Illumina: each for its own clip's length.
        for (String[] bell : new String[][] {{"gan", "01:05"}, {"ill", "02:10"}}) {
            finger(d, bells.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgAddMusic));
            d.run(1);
            java.util.Map<String, String> added = AddMusicPlaylistActivity.Companion.getSongList().get(AddMusicPlaylistActivity.Companion.getSongList().size() - 1);
            assertEquals(bell[0] + " " + bell[1], added.get("Id") + " " + added.get("Duration"));
        }
        // Gandharv's player is let go once Illumina's is made, and Illumina's once the screen is left.
        assertEquals(org.robolectric.shadows.ShadowMediaPlayer.State.END, players.get(0).getState());
        for (android.app.Activity add = d.current; d.current == add; ) d.back();
        assertEquals(2, players.stream().filter(p -> p.getState() == org.robolectric.shadows.ShadowMediaPlayer.State.END).count());
    }

    @Test
    public void searchEndingBellAddedIsItsOwnClip() throws Exception {
        ScreenDriver d = addMusic("7104");
        for (int[] clip : new int[][] {{R.raw.ai_aarav, 5_000}, {R.raw.ai_gandharv, 65_000}})
            org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("android.resource://" + d.current.getPackageName() + "/" + clip[0]),
                    new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(clip[1], 0));
        // The search's Ending bell list (Silent, then the bells), over the screen that takes the bells it adds.
        com.milerex.tracker.android.dashboard.search.SearchEndingBellFragment list = new com.milerex.tracker.android.dashboard.search.SearchEndingBellFragment();
        ((AddMusicPlaylistActivity) d.current).getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        d.run(1);
        androidx.recyclerview.widget.RecyclerView bells = list.getView().findViewById(R.id.recycler_view_guided_music);
        List<org.robolectric.shadows.ShadowMediaPlayer> players = new java.util.ArrayList<>(); // the players that read the clips' lengths
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        bells.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imgAddMusic).performClick(); // Gandharv's +
        java.util.Map<String, String> added = AddMusicPlaylistActivity.Companion.getSongList().get(AddMusicPlaylistActivity.Companion.getSongList().size() - 1);
        assertEquals("gan 01:05", added.get("Id") + " " + added.get("Duration"));
        // Aarav's + then: Gandharv's player is let go, and Aarav's once the list is closed.
        bells.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgAddMusic).performClick();
        assertEquals(org.robolectric.shadows.ShadowMediaPlayer.State.END, players.get(0).getState());
        ((AddMusicPlaylistActivity) d.current).getSupportFragmentManager().beginTransaction().remove(list).commitNow();
        assertEquals(2, players.stream().filter(p -> p.getState() == org.robolectric.shadows.ShadowMediaPlayer.State.END).count());
    }

    @Test
    public void endingBellChosenWhenThePlaylistDidNotLoadKeepsItsSongs() throws Exception {
        ScreenDriver d = Sess.driver("7104");
        Object songs = SessionEndpoints.playlist("8003").get("Songs");
        String port = System.getProperty("https.proxyPort");
        System.setProperty("https.proxyPort", "1"); // the server out of reach while the screen loads Day break
        try {
            endingBell(d);
        } finally {
            System.setProperty("https.proxyPort", port);
        }
        d.tap("text:Gandharv");
        d.run(2);
        assertEquals(songs, SessionEndpoints.playlist("8003").get("Songs"));
    }

    @Test
    public void endingBellChosenAfterAFailedSaveIsSavedAlone() throws Exception {
        ScreenDriver d = Sess.driver("7104");
        List<?> songs = (List<?>) SessionEndpoints.playlist("8003").get("Songs");
        endingBell(d);
        String port = System.getProperty("https.proxyPort");
        System.setProperty("https.proxyPort", "1"); // the server out of reach as Aarav is saved: the screen stays
        try {
            d.tap("text:Aarav");
        } finally {
            System.setProperty("https.proxyPort", port);
        }
        d.tap("text:Gandharv");
        List<Object> saved = new java.util.ArrayList<>(songs);
        saved.add("gan"); // the playlist's songs, then Gandharv only
        try {
            assertEquals(saved, SessionEndpoints.playlist("8003").get("Songs"));
        } finally { // Day break's songs as they were
            new com.milerex.tracker.android.utils.PostHelper().performPostCall("https://api.example/v3/public/playlist/addplaylist", new java.util.HashMap<>(java.util.Map.of("UserId", "7104", "PlaylistId", "8003",
                    "JsonInput", songs.stream().map(id -> "{\"value\": \"" + id + "\"}").collect(java.util.stream.Collectors.joining(",", "[", "]")))), ScreenDriver.app());
        }
    }

    /** The Ending bell screen of the user's playlist Day break, once it has loaded the playlist. */
    private static void endingBell(ScreenDriver d) throws Exception {
        d.launch(new Intent(ScreenDriver.app(), com.milerex.tracker.android.playlist.NewEndingBellActivity.class)
                .putExtra("TYPE", "Bell").putExtra("PlayListName", "Day break").putExtra("PlayListId", "8003"));
        d.until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The Add music screen of the user's playlist Day break, opened from it on the Profile tab. */
    private static ScreenDriver addMusic(String user) throws Exception {
        ScreenDriver d = Sess.home(user);
        new Prefs(ScreenDriver.app()).setPurchaseFlag(true); // a subscriber: playlists are edited by paid users only
        d.tap("id:tabProfile");
        d.tapWhenShown("text:Day break");
        d.follow(1);
        d.tap("text:Add music");
        d.launch(org.robolectric.Shadows.shadowOf(ScreenDriver.app()).getNextStartedActivity());
        return d;
    }

    @Test
    public void playlistAddedAsAShortcutIsListedOnHomeAndRemovedAgain() throws Exception {
        ScreenDriver d = Sess.home("7104");
        new Prefs(ScreenDriver.app()).setPurchaseFlag(true); // a subscriber: shortcuts are added by paid users only
        d.tap("id:tabProfile");
        d.tapWhenShown("text:Day break");
        d.follow(1);
        // Add shortcut (it stayed on Loading) saves it and opens Home, whose My shortcuts card lists it and opens it.
        d.tap("text:Add shortcut");
        d.until(() -> org.robolectric.Shadows.shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        assertEquals("Added to shortcuts", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        d.follow(1);
        List<String> names = com.milerex.tracker.android.home.Phone.shortcuts(d);
        assertTrue(names.toString(), names.contains("Day break"));
        d.tapWhenShown("text:Day break");
        d.follow(1);
        // There its page offers Remove, which takes it off the card.
        d.until(() -> d.texts().contains("Remove from shortcuts"));
        d.tap("text:Remove from shortcuts");
        d.until(() -> org.robolectric.Shadows.shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        assertEquals("Removed from shortcuts", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        d.follow(1);
        names = com.milerex.tracker.android.home.Phone.shortcuts(d);
        assertTrue(names.toString(), !names.isEmpty() && !names.contains("Day break"));
    }

    @Test
    public void playlistPlaysThroughItsAudioService() throws Exception {
        ScreenDriver d = Sess.driver("7103");
        new Prefs(ScreenDriver.app()).setPurchaseFlag(true); // a subscriber: playlists play for paid users only
        d.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("sattva://playlistDetail?id=8002"))); // the playlist's link
        d.follow(1);
        assertEquals(PlaylistDetailActivity.class, d.current.getClass());
        ServiceController<PlayListAudioService> svc = Sess.service(PlayListAudioService.class);
        d.tap("id:imgStartSession");
        d.follow(1);
        assertEquals(PlayListSessionActivity.class, d.current.getClass());
        // The player's texts, in the theme's light text colour, read on the screen's own ground (its window is transparent).
        android.graphics.drawable.Drawable ground = d.current.findViewById(R.id.parent_layout).getBackground();
        int text = ((android.widget.TextView) d.current.findViewById(R.id.txtSongName)).getCurrentTextColor();
        assertTrue(String.valueOf(ground), ground instanceof android.graphics.drawable.ColorDrawable
                && androidx.core.graphics.ColorUtils.calculateContrast(text, ((android.graphics.drawable.ColorDrawable) ground).getColor()) >= 4.5);
        Sess.connect(svc, d.current, "mServiceConnection");
        d.until(() -> d.texts().contains("Flute at dusk") && SessionEndpoints.FETCHED.contains("music/602.mp3"));
        // The list's first song (Evening wind-down) is fetched and played to its end by the playlist's service, which goes on to the next.
        assertTrue(d.texts().toString(), d.texts().contains("Flute at dusk"));
        assertTrue(SessionEndpoints.FETCHED.toString(), SessionEndpoints.FETCHED.contains("music/602.mp3"));
        assertTrue(svc.get().getMediaPlayer().getPlayWhenReady());
        assertEquals("foreground as declared", android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK, svc.get().getForegroundServiceType() & d.current.getPackageManager().getServiceInfo(new android.content.ComponentName(d.current, PlayListAudioService.class), 0).getForegroundServiceType());
        // Played to its end and completed, the playlist counts as a session of the time played (its end named no session):
        // its two five-second tones make ten seconds, under a minute.
        d.until(() -> svc.get().isPaused());
        d.tap("text:Complete");
        d.until(() -> org.robolectric.Shadows.shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        d.follow(2);
        d.until(() -> d.texts().contains("You meditated 0 minutes"));
        assertEquals(1, SessionEndpoints.ended("7103").size());
        assertEquals(0, SessionEndpoints.ended("7103").get(0).durationMinutes);
    }

    @Test
    public void autoCompleteTurnedOnWhileTheFirstSongPlaysLetsThePlaylistPlayOn() throws Exception {
        ScreenDriver d = Sess.driver("7107");
        new Prefs(ScreenDriver.app()).setPurchaseFlag(true); // a subscriber: playlists play for paid users only
        d.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("sattva://playlistDetail?id=8002")));
        d.follow(1);
        ServiceController<PlayListAudioService> svc = Sess.service(PlayListAudioService.class);
        SessionEndpoints.FETCHED.clear();
        d.tap("id:imgStartSession");
        d.follow(1);
        Sess.connect(svc, d.current, "mServiceConnection");
        d.until(() -> SessionEndpoints.FETCHED.contains("music/602.mp3"));
        Thread.sleep(1200); // the service's timer ticks while the first song plays
        d.current.findViewById(R.id.switchAutoComplete).performClick(); // Auto complete, turned on
        d.run(1);
        // The list plays on, to end on its own (its timer had taken it for played out at its first tick, so it ended here).
        assertTrue(svc.get().getMediaPlayer() != null && svc.get().getMediaPlayer().getPlayWhenReady());
    }

    @Test
    public void routinePlayedAndCompletedCountsAsASession() throws Exception {
        ScreenDriver d = Sess.home("7106");
        new Prefs(ScreenDriver.app()).setPurchaseFlag(true); // a subscriber: routines play for paid users only
        d.tap("text:All routines");
        d.follow(1);
        d.tapWhenShown("text:Morning Calm");
        d.follow(1);
        d.until(() -> d.texts().contains("Om Chanting"));
        ServiceController<PlayListAudioService> svc = Sess.service(PlayListAudioService.class);
        d.tap("id:txtPlay");
        d.follow(1);
        Sess.connect(svc, d.current, "mServiceConnection");
        d.run(10); // its first step played a while
        d.tap("text:Complete");
        d.until(() -> org.robolectric.Shadows.shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        d.follow(2);
        // Completed, the routine counts as a session (its end named no session).
        d.until(() -> d.texts().contains("Session complete"));
        assertEquals(1, SessionEndpoints.ended("7106").size());
    }

    /** A finger's tap at the middle of the view, as the screen shows it: it lands only on a view that shows within the window. */
    private static void finger(ScreenDriver d, android.view.View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        android.view.View root = d.current.getWindow().getDecorView();
        assertTrue("shown at " + v.getWidth() + "x" + v.getHeight() + " px, " + x + "," + y, v.getWidth() > 0 && v.getHeight() > 0 && x < root.getWidth() && y < root.getHeight());
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 80, android.view.MotionEvent.ACTION_UP, x, y, 0));
        d.run(1);
    }

    @Test
    public void drawerPlaylistsListsThemAndOpensOne() throws Exception {
        ScreenDriver d = Sess.home("7105");
        com.milerex.tracker.android.home.Phone.menu(d, "Playlists");
        assertEquals(com.milerex.tracker.android.playlist.NewPlayListActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("Focus at Work")); // it showed only "Something went wrong" (no route for its list)
        assertTrue(d.texts().toString(), d.texts().contains("Evening Wind-down") && d.texts().contains("Focus at Work"));
        // The back arrow at the start of a top bar with the heading beside it, the grid under them (the arrow stood alone on its line).
        int[] back = at(d.current.findViewById(R.id.imgBack)), heading = at(d.current.findViewById(R.id.tv_playlists)), grid = at(d.current.findViewById(R.id.recyclerView));
        assertTrue(java.util.Arrays.toString(back) + java.util.Arrays.toString(heading), heading[0] >= back[2] && heading[1] < back[3] && back[1] < heading[3]);
        assertTrue(grid[1] >= Math.max(back[3], heading[3]));
        // A tile's picture fills its tile at a fixed height (it was a 16 px square).
        android.view.View tile = ((androidx.recyclerview.widget.RecyclerView) d.current.findViewById(R.id.recyclerView)).getChildAt(2), pic = tile.findViewById(R.id.imgBg);
        assertTrue(pic.getWidth() + "x" + pic.getHeight(), pic.getWidth() == tile.getWidth() && pic.getHeight() == Math.round(120 * d.current.getResources().getDisplayMetrics().density));
        d.tap("text:Evening Wind-down");
        d.until(() -> org.robolectric.Shadows.shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        d.follow(1);
        assertEquals(PlaylistDetailActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("Morning Calm"));
        assertTrue(d.texts().toString(), d.texts().contains("Deep Sleep Meditation") && d.texts().contains("Morning Calm"));
        // Neither a collection's page nor another user's playlist (a shared link) shows the owner's name row (its Save did nothing).
        assertTrue("name row on a collection", !d.current.findViewById(R.id.llPlaylistName).isShown());
        d.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("sattva://playlistDetail?id=8001")));
        d.follow(1);
        d.until(() -> d.texts().contains("Morning set"));
        assertTrue(d.texts().toString(), d.texts().contains("Morning set") && !d.current.findViewById(R.id.llPlaylistName).isShown());
        // Nor does another user's playlist offer Add music or the owner's menu (it offered them as on one's own); its
        // Download and Add shortcut stand apart.
        assertTrue(!d.current.findViewById(R.id.llAddMusic).isShown() && !d.current.findViewById(R.id.lay_more).isShown());
        int[] download = at(d.current.findViewById(R.id.lay_download)), shortcut = at(d.current.findViewById(R.id.lay_addshortcut));
        assertTrue(java.util.Arrays.toString(download) + java.util.Arrays.toString(shortcut), shortcut[1] >= download[3] || shortcut[0] >= download[2]);
    }

    @Test
    public void drawerPlaylistsTilesOpenMyPlaylistsAndSubscription() throws Exception {
        ScreenDriver d = Sess.home("7104");
        com.milerex.tracker.android.home.Phone.menu(d, "Playlists");
        androidx.recyclerview.widget.RecyclerView grid = d.current.findViewById(R.id.recyclerView);
        d.until(() -> grid.getChildCount() > 2); // the stand-in sent no tiles ahead of the playlists
        // My playlists (counting the user's one) and Create playlist stand first.
        assertEquals("My playlists", ((android.widget.TextView) grid.getChildAt(0).findViewById(R.id.txtHeader)).getText().toString());
        assertEquals("1 playlist", ((android.widget.TextView) grid.getChildAt(0).findViewById(R.id.txtDescription)).getText().toString());
        assertEquals("Create playlist", ((android.widget.TextView) grid.getChildAt(1).findViewById(R.id.txtHeader)).getText().toString());
        // A tile reads picture, name, description, the lock (not a subscriber) on the picture (the description stood first).
        int[] p = at(grid.getChildAt(0).findViewById(R.id.imgBg)), n = at(grid.getChildAt(0).findViewById(R.id.txtHeader)), s = at(grid.getChildAt(0).findViewById(R.id.txtDescription)), l = at(grid.getChildAt(0).findViewById(R.id.imgLock));
        assertTrue(java.util.Arrays.toString(p) + java.util.Arrays.toString(n) + java.util.Arrays.toString(s) + java.util.Arrays.toString(l), n[1] >= p[3] && s[1] >= n[3]
                && grid.getChildAt(0).findViewById(R.id.imgLock).isShown() && l[0] > p[0] && l[1] >= p[1] && l[2] <= p[2] && l[3] <= p[3]);
        d.tap("text:My playlists");
        d.until(() -> org.robolectric.Shadows.shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        d.follow(1);
        assertEquals(com.milerex.tracker.android.playlist.MyPlayListActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("Day break"));
        assertTrue(d.texts().toString(), d.texts().contains("Day break"));
        // Its row reads as a row, the name beside the picture (each view stood on its own line); its Delete lies out
        // of the row until a finger swipes the row to the left.
        android.view.View row = d.current.findViewById(R.id.lstview).findViewById(R.id.swipe_layout), delete = row.findViewById(R.id.layout_delete);
        int[] pic = at(row.findViewById(R.id.image)), name = at(row.findViewById(R.id.name));
        assertTrue(java.util.Arrays.toString(pic) + java.util.Arrays.toString(name), name[0] >= pic[2] && name[1] < pic[3]);
        assertTrue(!delete.getGlobalVisibleRect(new android.graphics.Rect()));
        d.finger(row, -row.getWidth() / 2);
        assertTrue(delete.getGlobalVisibleRect(new android.graphics.Rect()));
        d.back();
        d.tap("text:Create playlist"); // an unpaid user: the subscription screen opens instead
        d.follow(1);
        assertEquals(com.milerex.tracker.android.billing.ui.SubscriptionActivity.class, d.current.getClass());
    }

    /** left, top, right, bottom in the window. */
    private static int[] at(android.view.View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        return new int[] {xy[0], xy[1], xy[0] + v.getWidth(), xy[1] + v.getHeight()};
    }

    @Test
    @org.robolectric.annotation.Config(shadows = com.milerex.tracker.android.start.StartApp.BindsServices.class) // the service runs as the system runs it
    public void twoPlaylistsPlayedInOneRunBothPlayAndCount() throws Exception {
        ScreenDriver d = Sess.driver("7103");
        new Prefs(ScreenDriver.app()).setPurchaseFlag(true); // a subscriber: playlists play for paid users only
        int before = SessionEndpoints.ended("7103").size();
        SessionEndpoints.FETCHED.clear();
        for (String[] p : new String[][] {{"8002", "music/602.mp3"}, {"8001", "music/601.mp3"}}) { // each one's first song
            d.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("sattva://playlistDetail?id=" + p[0])));
            d.follow(1);
            d.tap("id:imgStartSession");
            d.follow(1);
            d.until(() -> SessionEndpoints.FETCHED.contains(p[1])); // the second found the first's stopped service and played nothing
            assertTrue(p[1], SessionEndpoints.FETCHED.contains(p[1]));
            d.tap("text:Complete");
            d.until(() -> org.robolectric.Shadows.shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
            d.follow(2);
        }
        assertEquals(before + 2, SessionEndpoints.ended("7103").size());
    }
}
