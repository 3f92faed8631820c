package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import com.milerex.tracker.android.billing.ui.SubscriptionActivity;
import com.milerex.tracker.android.stickers.DownloadStickersIntentService;
import com.milerex.tracker.android.stickers.StickersListActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.Prefs;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** A subscriber adds a sticker pack: it is downloaded, handed to WhatsApp, and the content provider answers for it. */
@RunWith(RobolectricTestRunner.class)
public class StickersTest {
    private static final String AUTHORITY = "content://com.milerex.tracker.android.WhatsAppLicensedCode.StickerContentProvider/";

    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void downloadedPackIsAnsweredByTheStickerProvider() throws Exception {
        new Prefs(ScreenDriver.app()).setPurchaseFlag(true);
        ScreenDriver d = Sys.home();
        Sys.menu(d, "Stickers");
        d.until(() -> d.texts().contains("Calm Faces"));
        assertTrue(d.texts().toString(), d.texts().contains("Calm Faces"));
        d.tap("id:rlAddToWhatsApp");
        Intent download = shadowOf(ScreenDriver.app()).getNextStartedService();
        assertEquals(DownloadStickersIntentService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildService(DownloadStickersIntentService.class, download).create().startCommand(0, 1);
        d.until(() -> shadowOf(d.current).peekNextStartedActivity() != null);
        Intent whatsApp = shadowOf(d.current).getNextStartedActivity();
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", whatsApp.getAction());
        assertEquals("calm01", whatsApp.getStringExtra("sticker_pack_id"));

        try (Cursor packs = ScreenDriver.app().getContentResolver().query(Uri.parse(AUTHORITY + "metadata"), null, null, null, null)) {
            assertTrue(packs.moveToFirst());
            assertEquals("Calm Faces", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_name")));
        }
        try (Cursor stickers = ScreenDriver.app().getContentResolver().query(Uri.parse(AUTHORITY + "stickers/calm01"), null, null, null, null)) {
            assertEquals(3, stickers.getCount());
        }
    }

    @Test
    public void withoutSubscriptionAddingAPackOpensTheSubscriptionScreen() throws Exception {
        ScreenDriver d = Sys.home();
        Sys.menu(d, "Stickers");
        assertEquals(StickersListActivity.class, d.current.getClass());
        d.tap("id:rlAddToWhatsApp");
        for (Intent i; (i = shadowOf(ScreenDriver.app()).getNextStartedService()) != null; ) {
            assertTrue(i.getComponent() == null || !i.getComponent().getClassName().equals(DownloadStickersIntentService.class.getName()));
        }
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(ScreenDriver.app()).getNextStartedActivity().getComponent().getClassName());
    }
}
