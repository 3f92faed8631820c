package com.milerex.tracker.android.sess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity;
import com.milerex.tracker.android.session.SessionConfirmationActivity;
import com.milerex.tracker.android.session.SessionRunningService;
import com.milerex.tracker.android.session.SetTimerActivity;
import com.milerex.tracker.android.session.SongDetailsActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.DialogInterstitials;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.SessionEndpoints;

/** A timed meditation: set the timer (the minutes picked are the ones run), run the session to its end bell, see the confirmation and summary; a song's session from its page. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @BeforeClass
    public static void backend() {
        Sess.backend();
    }

    @After
    public void stopServices() {
        Sess.stopServices();
    }

    @Test
    public void timedSessionRunsToItsEndAndSummary() throws Exception {
        ScreenDriver d = Sess.home("7001");
        d.tap("id:llSetTimerLayer"); // Home's set-timer card
        d.follow(1);
        assertEquals(SetTimerActivity.class, d.current.getClass());
        d.show();
        android.widget.ImageView picture = d.current.findViewById(R.id.imgSessionBackground); // the page's labels (70% white) read on its picture
        d.until(() -> picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        int behind = ((android.graphics.drawable.BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0), title = ((TextView) d.current.findViewById(R.id.txtSetTimerTitle)).getCurrentTextColor();
        assertTrue(Integer.toHexString(behind), ColorUtils.calculateContrast(ColorUtils.compositeColors(title, behind), behind) >= 4.5);
        // The music and bell names read on their ground, and the picked one (the first) stands apart from the rest.
        for (int list : new int[] {R.id.recyclerViewChooseMusic, R.id.recyclerViewChooseBell}) {
            RecyclerView rows = d.current.findViewById(list);
            TextView picked = rows.getChildAt(0).findViewById(R.id.txtMusicName), other = rows.getChildAt(1).findViewById(R.id.txtMusicName);
            double[] a = new double[3], b = new double[3];
            for (TextView name : new TextView[] {picked, other}) {
                int ground = name.getBackground() instanceof ColorDrawable ? ((ColorDrawable) name.getBackground()).getColor() : behind; // else the picture behind
                assertTrue(name.getText() + " " + Integer.toHexString(name.getCurrentTextColor()), ColorUtils.calculateContrast(name.getCurrentTextColor(), ground) >= 4.5);
            }
            ColorUtils.colorToLAB(picked.getCurrentTextColor(), a);
            ColorUtils.colorToLAB(other.getCurrentTextColor(), b);
            assertTrue(ColorUtils.distanceEuclidean(a, b) >= 30);
        }
        RecyclerView music = d.current.findViewById(R.id.recyclerViewChooseMusic); // the music chosen for the session: Rain
        music.scrollToPosition(1);
        d.run(1);
        music.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgMusicIcon).performClick();
        ServiceController<SessionRunningService> svc = Sess.service(SessionRunningService.class);
        d.tapWhenShown("id:imgStartSession"); // once the rain's preview has loaded (the Loading box goes)
        d.follow(1);
        Sess.connect(svc, d.current, "serviceConnection");
        // The screen draws its own ground (session_opacity, a dark picture) on its transparent window, and its labels (session_text) read on it.
        android.util.TypedValue label = new android.util.TypedValue();
        assertTrue(d.current.getTheme().resolveAttribute(R.attr.session_opacity, label, true) && label.resourceId != 0);
        int ground = javax.imageio.ImageIO.read(d.current.getResources().openRawResource(label.resourceId)).getRGB(0, 0);
        d.current.getTheme().resolveAttribute(R.attr.session_text, label, true);
        assertTrue(Integer.toHexString(label.data), androidx.core.graphics.ColorUtils.calculateContrast(label.data, ground) >= 4.5);
        d.run(10);
        assertTrue(SessionEndpoints.FETCHED.contains("music/rain.mp3"));
        assertTrue(svc.get().getMediaPlayer().getPlayWhenReady());
        d.run(300);
        d.show();
        d.touch("Complete");
        d.follow(2);
        assertEquals(SessionConfirmationActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("You meditated 5 minutes"));
        assertTrue(d.texts().contains("You meditated 5 minutes"));
        assertEquals(1, SessionEndpoints.ended("7001").size());
        // The first day of the ten to the user's first tree.
        assertTrue(d.texts().toString(), d.texts().containsAll(java.util.List.of("Your tree streak", "9 days more to your next tree", "Today")));
        TextView day = d.current.findViewById(R.id.txtTreeTwo); // the next day's number in its ring, whose middle is clear (a solid light-green disc, 1.6:1): it reads on the page
        assertTrue(day.getText() + "", day.length() > 0 && (javax.imageio.ImageIO.read(day.getResources().openRawResource(org.robolectric.Shadows.shadowOf(day.getBackground()).getCreatedFromResId())).getRGB(24, 24) >>> 24) == 0 && ColorUtils.calculateContrast(day.getCurrentTextColor(), ((ColorDrawable) d.current.getWindow().getDecorView().getBackground()).getColor()) >= 4.5);
    }

    @Test
    public void pickedMinutesAreWhatTheSessionRuns() throws Exception {
        ScreenDriver d = Sess.home("7004");
        d.tap("id:llSetTimerLayer");
        d.follow(1);
        RecyclerView minutes = d.current.findViewById(R.id.recyclerViewSelectTime);
        assertEquals("5", centred(minutes)); // the first tile, the time run unless another is picked, stands at the centre
        for (String m : new String[] {"15", "45", "60"}) { // a tapped tile comes to the centre, up to the last
            d.tap("text:" + m);
            d.until(() -> m.equals(centred(minutes)));
            assertEquals(m, centred(minutes));
        }
        d.tap("id:txtAddCustomTime"); // a custom count joins the list at its end and is picked
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the title stands above the field", dialog.findViewById(R.id.tvSetDuration).getY() < dialog.findViewById(R.id.duration_set).getY());
        TextView title = dialog.findViewById(R.id.tvSetDuration); // read on the dialog's own ground, not the light window's
        android.graphics.drawable.Drawable ground = ((View) title.getParent()).getBackground();
        assertTrue("the dialog's ground", ground instanceof android.graphics.drawable.GradientDrawable && ColorUtils.calculateContrast(title.getCurrentTextColor(), ((android.graphics.drawable.GradientDrawable) ground).getColor().getDefaultColor()) >= 4.5);
        assertEquals("the window's ground is clear round the card", android.graphics.PixelFormat.TRANSPARENT, dialog.getWindow().getDecorView().getBackground().getOpacity());
        assertEquals("the minutes field takes digits", android.text.InputType.TYPE_CLASS_NUMBER, ((EditText) dialog.findViewById(R.id.duration_set)).getInputType());
        String question = ((TextView) dialog.findViewById(R.id.duration_for_name)).getText().toString(); // the words before the sound's name ask of it
        assertTrue(question, question.startsWith("How many minutes of ") && question.endsWith(" ?"));
        d.type("id:duration_set=t3n"); // the digits keyboard lets in only the digit
        assertEquals("3", ((EditText) dialog.findViewById(R.id.duration_set)).getText().toString());
        dialog.findViewById(R.id.duration_add).performClick();
        d.until(() -> "3".equals(centred(minutes)));
        assertEquals("3", centred(minutes));
        ServiceController<SessionRunningService> svc = Sess.service(SessionRunningService.class);
        d.tap("id:imgStartSession");
        d.follow(1);
        Sess.connect(svc, d.current, "serviceConnection");
        d.until(() -> d.texts().stream().anyMatch(t -> t.matches("0[23]:\\d\\d"))); // the time left: 3 minutes
        assertTrue(d.texts().toString(), d.texts().stream().anyMatch(t -> t.matches("0[23]:\\d\\d")));
    }

    /** The text of the minutes tile standing at the picker's centre, if one does. */
    private static String centred(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View tile = list.getChildAt(i);
            if (Math.abs((tile.getLeft() + tile.getRight()) / 2 - list.getWidth() / 2) <= 1) return ((TextView) tile).getText().toString();
        }
        return null;
    }

    @Test
    public void songsStartSessionStartsTheSession() throws Exception {
        ScreenDriver d = Sess.home("7003");
        d.tap("id:tabGuided"); // Home's Meditation tab
        d.tapWhenShown("text:Morning Calm");
        d.follow(1);
        assertEquals(SongDetailsActivity.class, d.current.getClass());
        ServiceController<SessionRunningService> svc = Sess.service(SessionRunningService.class);
        d.tapWhenShown("text:Start session");
        d.follow(1);
        assertEquals(MediaPlayerSessionInProgressActivity.class, d.current.getClass());
        Sess.connect(svc, d.current, "serviceConnection");
        Player first = svc.get().getMediaPlayer(); // the service builds the session's player anew as it starts
        for (int i = 0; i < 20 && svc.get().getMediaPlayer() == first; i++) org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        boolean[] played = {false}; // the player reads the fetched file and plays it
        svc.get().getMediaPlayer().addListener(new Player.Listener() { @Override public void onIsPlayingChanged(boolean playing) { played[0] |= playing; } });
        d.run(10);
        assertTrue(SessionEndpoints.FETCHED.toString(), SessionEndpoints.FETCHED.contains("g/502.mp3"));
        assertTrue(played[0]);
        // The user turns Set timer on and taps Add custom count: its length dialog stands on its own card (the window is clear), title, question, field, Add.
        androidx.compose.ui.platform.ViewRootForTest compose = (androidx.compose.ui.platform.ViewRootForTest) ((android.view.ViewGroup) ((android.view.ViewGroup) d.current.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        for (androidx.compose.ui.semantics.SemanticsNode n : androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(compose.getSemanticsOwner(), false, true))
            if ("session_set_timer_switch".equals(androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(n.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getTestTag())))
                n.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        d.run(1);
        // Its pill reads under its label (the session's text colour) and under Preview's and Pause's on a song's offline page.
        int pill = javax.imageio.ImageIO.read(d.current.getResources().openRawResource(R.drawable.timings_rounded_trans_bg)).getRGB(24, 24);
        for (int attr : new int[] {R.attr.session_text, R.attr.title_text_color}) {
            android.util.TypedValue label = new android.util.TypedValue();
            d.current.getTheme().resolveAttribute(attr, label, true);
            assertTrue(Integer.toHexString(label.data) + " on " + Integer.toHexString(pill), ColorUtils.calculateContrast(label.data, pill) >= 4.5);
        }
        java.lang.reflect.Field actions = MediaPlayerSessionInProgressActivity.class.getDeclaredField("actions"); // Add custom count reads the finger alone (no click semantics): what its tap runs
        actions.setAccessible(true);
        ((com.milerex.tracker.android.mediaPlayer.ui.SessionActions) actions.get(d.current)).getOnAddCustomTimeClick().invoke();
        d.run(1);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(R.id.description), question = dialog.findViewById(R.id.textViewLabel);
        assertTrue("title, question, field, Add", title.getY() < question.getY() && question.getY() < dialog.findViewById(R.id.customTimeEdit).getY() && dialog.findViewById(R.id.customTimeEdit).getY() < dialog.findViewById(R.id.label_add).getY());
        android.graphics.drawable.Drawable ground = ((View) title.getParent()).getBackground();
        for (TextView t : new TextView[] {title, question, dialog.findViewById(R.id.label_add)})
            assertTrue(t.getText() + "", ground instanceof android.graphics.drawable.GradientDrawable && ColorUtils.calculateContrast(t.getCurrentTextColor(), ((android.graphics.drawable.GradientDrawable) ground).getColor().getDefaultColor()) >= 4.5);
        TextView add = dialog.findViewById(R.id.label_add); // Add: a finger's target, its word centred
        assertTrue(add.getHeight() + " px, gravity " + add.getGravity(), add.getHeight() >= 48 * add.getResources().getDisplayMetrics().density && add.getGravity() == android.view.Gravity.CENTER);
        assertEquals("the minutes field takes digits", android.text.InputType.TYPE_CLASS_NUMBER, ((EditText) dialog.findViewById(R.id.customTimeEdit)).getInputType());
        assertEquals("the window's ground is clear round the card", android.graphics.PixelFormat.TRANSPARENT, dialog.getWindow().getDecorView().getBackground().getOpacity());
    }

    @Test
    public void sessionScreenReopenedGetsItsBackgroundWhole() throws Exception {
        ScreenDriver d = Sess.home("7006");
        d.tap("id:tabGuided");
        d.tapWhenShown("text:Morning Calm");
        d.follow(1);
        Sess.service(SessionRunningService.class);
        d.tapWhenShown("text:Start session");
        d.follow(1);
        MediaPlayerSessionInProgressActivity first = (MediaPlayerSessionInProgressActivity) d.current;
        d.until(() -> first.getSessionBackgroundBitmap() != null); // the song's picture, loaded for the screen
        first.finish(); // the screen closes, and the same song's session is opened again: the same picture, from the image loader's memory
        MediaPlayerSessionInProgressActivity second = (MediaPlayerSessionInProgressActivity) d.launch(first.getIntent());
        d.until(() -> second.getSessionBackgroundBitmap() != null);
        assertFalse(second.getSessionBackgroundBitmap().isRecycled());
    }

    @Test
    public void sessionPausedResumedAndEndedEarlyIsCounted() throws Exception {
        ScreenDriver d = Sess.home("7002");
        d.tap("id:llSetTimerLayer");
        d.follow(1);
        ServiceController<SessionRunningService> svc = Sess.service(SessionRunningService.class);
        d.tap("id:imgStartSession");
        d.follow(1);
        Sess.connect(svc, d.current, "serviceConnection");
        d.run(30);
        // On a phone (target 34) the service goes foreground only with the type its declaration names and the permissions for it.
        assertEquals(android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK, svc.get().getForegroundServiceType() & d.current.getPackageManager().getServiceInfo(new android.content.ComponentName(d.current, SessionRunningService.class), 0).getForegroundServiceType());
        assertTrue(ScreenDriver.declared().containsAll(java.util.List.of(android.Manifest.permission.FOREGROUND_SERVICE, android.Manifest.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK)));
        d.touch("Pause");
        assertTrue(svc.get().isPaused());
        d.run(30);
        d.touch("Play");
        assertFalse(svc.get().isPaused());
        d.run(30);
        com.milerex.tracker.android.home.StatsTest.sessionDone("7002", 3, 1); // yesterday's session, not counted in today's minutes
        d.touch("Complete");
        d.follow(2);
        assertEquals(SessionConfirmationActivity.class, d.current.getClass());
        assertEquals(1, SessionEndpoints.ended("7002").get(0).durationMinutes);
        d.until(() -> d.texts().contains("Today: 1 minute"));
        assertTrue(d.texts().toString(), d.texts().containsAll(java.util.List.of("You meditated 1 minute", "Today: 1 minute")));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = com.milerex.tracker.android.start.StartApp.BindsServices.class) // the service runs as the system runs it
    public void sessionEndedLeavesHomeWithoutTheMiniPlayer() throws Exception {
        ScreenDriver d = Sess.home("7005");
        d.tap("id:llSetTimerLayer");
        d.follow(1);
        d.tap("id:imgStartSession");
        d.follow(1);
        d.run(300);
        assertTrue("the time's end wakes the screen", org.robolectric.shadows.ShadowPowerManager.getLatestWakeLock() != null && ScreenDriver.declared().contains(android.Manifest.permission.WAKE_LOCK));
        d.touch("Complete");
        d.follow(2);
        d.tap("text:Done");
        d.follow(1);
        d.show();
        assertEquals(com.milerex.tracker.android.dashboard.Home.class, d.current.getClass());
        // The session's service, which stopped itself, is gone, and with it the mini player over the lists' foot.
        assertFalse("mini player", d.current.findViewById(R.id.llFloatingLayer).isShown());
        // The tree campaign's sheet, shown over Home after a first session, covers Home's cards until Back closes it.
        d.until(() -> d.texts().contains("Meditate and plant trees"));
        IllegalArgumentException covered = org.junit.Assert.assertThrows(IllegalArgumentException.class, () -> d.tapWhenShown("text:Set timer"));
        assertTrue(covered.getMessage(), covered.getMessage().contains("Meditate and plant trees"));
        d.back();
        d.tap("text:Set timer");
        d.follow(1);
        assertEquals(SetTimerActivity.class, d.current.getClass());
    }

    /** Home's Quick start, the first time: it asks for the location, and once the user allows it the session starts. */
    @Test
    public void quickStartAllowedLocationStartsTheSession() throws Exception {
        ScreenDriver d = Sess.home("7006");
        new com.milerex.tracker.android.utils.Prefs(ScreenDriver.app()).setShowLocationsOnStartSession(true); // as on a new install
        d.tap("id:llQuickStartLayer");
        d.allow();
        java.util.List<String> started = new java.util.ArrayList<>();
        d.until(() -> {
            for (android.content.Intent i; (i = shadowOf(ScreenDriver.app()).getNextStartedActivity()) != null; ) if (i.getComponent() != null) started.add(i.getComponent().getClassName());
            return started.contains(MediaPlayerSessionInProgressActivity.class.getName());
        });
        assertTrue(started.toString(), started.contains(MediaPlayerSessionInProgressActivity.class.getName()));
    }

    /** The confirmation's popup form: an optional email left empty is sent, and the popup closed before the reply comes stays closed. */
    @Test
    public void popupFormSendsAnOptionalEmptyEmailAndMayCloseBeforeTheReply() throws Exception {
        stubs.backend.Store.User u = stubs.backend.BackendStub.instance().store.create("Popup User", "popup.user@mail.example", "");
        ScreenDriver d = Sess.driver(u.userId);
        d.current = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        String b = "textColor:'FFFFFF',buttonColor:'000000',opacity:1,linkType:'',link:''", none = "image:'',title:'',description:'',subTitle:''";
        DialogInterstitials popup = DialogInterstitials.Companion.newInstance("{module:'Session',moduleId:'1',pages:[{" + none + ",button:[{text:'Join',nextPage:'Y'," + b + ",action:{" + none
                + ",fields:[{key:'Email',type:'Text',placeholder:'Email',icon:'',value:'',required:'N',validationMessage:''}],button:[{text:'Send',sendResponse:'Y',nextPage:'Y'," + b + ",action:{" + none + ",fields:[],button:[]}}]}}]}]}");
        popup.showNow(((androidx.fragment.app.FragmentActivity) d.current).getSupportFragmentManager(), "popup");
        d.tap("text:Join");
        ((android.view.ViewGroup) popup.requireView().findViewById(R.id.buttonContainer)).getChildAt(0).performClick(); // Send, the email left empty
        for (long end = System.nanoTime() + 30_000_000_000L; !u.settings.containsKey("popup.response.Session.1") && System.nanoTime() < end; ) shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("[{\"Key\":\"Email\",\"Value\":\"\"}]", u.settings.get("popup.response.Session.1"));
        popup.requireView().findViewById(R.id.imgClose).performClick();
        popup.getParentFragmentManager().executePendingTransactions(); // closed before the reply comes
        d.run(2);
        assertFalse(popup.isAdded());
    }
}

