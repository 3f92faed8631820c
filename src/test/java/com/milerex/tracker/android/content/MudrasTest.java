package com.milerex.tracker.android.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.billing.ui.SubscriptionActivity;
import com.milerex.tracker.android.downloads.DownloadIntentService;
import com.milerex.tracker.android.mudras.MudrasDetailActivity;
import com.milerex.tracker.android.mudras.MudrasListActivity;
import com.milerex.tracker.android.mudras.MudrasSessonService;
import com.milerex.tracker.android.mudras.MudrasVideoSessionActivity;
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.start.StartApp;
import com.milerex.tracker.android.utils.Constants;
import com.milerex.tracker.android.utils.Prefs;
import java.io.File;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import stubs.backend.BackendStub;
import stubs.backend.SessionEndpoints;

/** Mudras: the list, one mudra's detail, and its video session started on the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the rows' rounded covers are drawn as on a device
public class MudrasTest {
    @BeforeClass
    public static void backend() { BackendStub.start(); }

    @Test
    public void mudraFromListStartsVideoSession() throws Exception {
        new Prefs(ScreenDriver.app()).setShowLocationsOnStartSession(false);
        shadowOf(ScreenDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ScreenDriver d = Device.menu("1000", "Mudras");
        assertEquals(MudrasListActivity.class, d.current.getClass());
        assertTrue(Device.waitFor(d, "Prana Mudra").toString(), d.texts().contains("Gyan Mudra"));
        // The first row's rounded cover shows the stand-in's picture (its colour 3F4D7A) when it first loads.
        RecyclerView list = d.current.findViewById(R.id.recyclerViewMudras);
        d.until(() -> cover(list) == 0xFF3F4D7A);
        assertEquals(Integer.toHexString(cover(list)), 0xFF3F4D7A, cover(list));
        d.tap("text:Gyan Mudra");
        Intent detail = shadowOf(ScreenDriver.app()).getNextStartedActivity();
        assertEquals(MudrasDetailActivity.class.getName(), detail.getComponent().getClassName());
        d.launch(detail);
        assertTrue(Device.waitFor(d, "Mudra of knowledge").toString(), d.texts().contains("Gyan Mudra"));
        // Its description with its Read more, and its Download labelled (the icon stood alone).
        java.util.List<String> shown = Device.waitFor(d, "Download");
        assertTrue(shown.toString(), shown.contains("Download") && shown.contains("Touch the tip of the index finger to the thumb. Read more"));
        d.tapWhenShown("id:startsession"); // once the page has loaded (its Loading box gone)
        Intent session = Device.next(d);
        assertEquals(MudrasVideoSessionActivity.class.getName(), session.getComponent().getClassName());
        assertEquals("801", new Prefs(ScreenDriver.app()).getSongId());
        Device.bindable(MudrasSessonService.class, session);
        d.launch(session);
        d.until(() -> d.texts().contains("Rest the hands on the knees, palms up.") && d.texts().contains("Pause"));
        assertTrue(d.texts().toString(), d.texts().contains("Rest the hands on the knees, palms up.") && d.texts().contains("Pause"));
        assertEquals(android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK, d.current.getPackageManager().getServiceInfo(new android.content.ComponentName(d.current, MudrasSessonService.class), 0).getForegroundServiceType()); // it starts in the foreground
    }

    @Test
    @org.robolectric.annotation.Config(shadows = com.milerex.tracker.android.start.StartApp.BindsServices.class) // the system runs the downloads started
    public void mudraDownloadedReadsDownloadedAlsoOnReopening() throws Exception {
        shadowOf(ScreenDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ScreenDriver d = Device.menu("1000", "Mudras");
        // Two mudras downloaded in a row: each page reads Downloaded once its video and its audio are stored.
        for (String mudra : new String[] {"Prana Mudra", "Gyan Mudra"}) {
            Device.waitFor(d, mudra);
            d.tap("text:" + mudra);
            d.follow(1);
            Device.waitFor(d, "Download");
            download(d);
            assertTrue(d.texts().toString(), d.texts().contains("Downloaded"));
            File dir = new File(Constants.Companion.androidScopedDirFile(), ".MudraSongs");
            assertEquals(("ID3 " + mudra + " ").repeat(64).length(), new File(dir, mudra + ".mp4").length());
            assertEquals(SessionEndpoints.wav(0, 5).length, new File(dir, mudra + "Guided.mp3").length());
            // The page's preview streams from the server, behind Loading… until it plays or fails; a user waits for it.
            d.until(() -> !d.texts().contains("Loading…"));
            d.back();
        }
        d.tap("text:Prana Mudra");
        d.follow(1);
        assertTrue(Device.waitFor(d, "Downloaded").toString(), d.texts().contains("Downloaded"));
    }

    /**
     * Taps the open mudra's Download and lets the app run until its page reads Downloaded, as on a device whose main
     * thread is busy meanwhile: a file's broadcasts, which LocalBroadcastManager hands on from the main thread, come
     * after the download service's thread has run the file through.
     */
    private static void download(ScreenDriver d) throws Exception {
        d.current.findViewById(R.id.lay_download).performClick();
        for (long end = System.nanoTime() + 60_000_000_000L; System.nanoTime() < end; ) {
            java.util.Map<?, ServiceController<?>> services = ReflectionHelpers.getStaticField(StartApp.BindsServices.class, "SERVICES");
            for (ServiceController<?> c : services.values())
                if (c.get() instanceof DownloadIntentService) shadowOf((Looper) ReflectionHelpers.getField(c.get(), "mServiceLooper")).idle();
            if (d.texts().contains("Downloaded")) return;
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** The colour at the centre of the first row's cover as drawn (the list's first row after its header). */
    private static int cover(RecyclerView list) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        View v = row == null ? null : row.itemView.findViewById(R.id.imgChallengeCover);
        if (v == null || v.getWidth() == 0) return 0;
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void readMoreKeepsTheMudrasDescription() throws Exception {
        shadowOf(ScreenDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ScreenDriver d = Device.menu("1000", "Mudras");
        Device.waitFor(d, "Gyan Mudra");
        d.tap("text:Gyan Mudra");
        d.follow(1);
        Device.waitFor(d, "Download");
        // The description's Read more, as a finger's tap on it runs it.
        android.widget.TextView des = d.current.findViewById(R.id.txtDes);
        android.text.Spanned text = (android.text.Spanned) des.getText();
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(des);
        d.run(1);
        assertTrue(d.texts().toString(), d.texts().contains("Touch the tip of the index finger to the thumb.") && d.texts().contains("Said to steady the mind for study and meditation."));
    }

    @Test
    public void lockedMudraAsksUnpaidUserToSubscribe() throws Exception {
        new Prefs(ScreenDriver.app()).setShowLocationsOnStartSession(false);
        shadowOf(ScreenDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ScreenDriver d = Device.menu("1000", "Mudras");
        Device.waitFor(d, "Apana Mudra");
        d.tap("text:Apana Mudra");
        d.follow(1);
        Device.waitFor(d, "Apana Mudra");
        d.tapWhenShown("id:startsession"); // once the page has loaded (its Loading box gone)
        Intent next = Device.next(d);
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("803", next.getStringExtra("Id"));
    }

    @Test
    public void lockedMudraDownloadOpensThePaywallForAnUnpaidUser() throws Exception {
        shadowOf(ScreenDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ScreenDriver d = Device.menu("1000", "Mudras");
        Device.waitFor(d, "Apana Mudra");
        d.tap("text:Apana Mudra");
        d.follow(1);
        Device.waitFor(d, "Download");
        d.current.findViewById(R.id.lay_download).performClick();
        d.run(1);
        for (Intent started : shadowOf(ScreenDriver.app()).getAllStartedServices())
            assertFalse("a download started", new android.content.ComponentName(ScreenDriver.app(), DownloadIntentService.class).equals(started.getComponent()));
        Intent paywall = shadowOf(ScreenDriver.app()).getNextStartedActivity();
        assertEquals(RevenueCatSubscriptionActivity.class.getName(), paywall.getComponent().getClassName());
        d.launch(paywall);
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(ScreenDriver.app()).getNextStartedActivity().getComponent().getClassName());
    }
}
