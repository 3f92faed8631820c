package com.milerex.tracker.android.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import androidx.startup.InitializationProvider;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.Prefs;
import java.io.File;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import stubs.backend.BackendStub;
import stubs.backend.SessionEndpoints;

/** App's network receiver: when the connection comes back while the app is in front, the queued offline sessions are uploaded and counted. */
@RunWith(RobolectricTestRunner.class)
public class NetworkReturnTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void connectionBackStartsTheQueuedUpload() throws Exception {
        Prefs prefs = new Prefs(ScreenDriver.app());
        prefs.setUserToken("7501");
        prefs.setSessionBulkStore("[{\"SessionId\":\"\",\"StartTime\":\"2026-12-14 07:30:00\",\"EndTime\":\"2026-12-14 07:42:00\",\"Duration\":\"12\",\"MusicId\":\"301\",\"MusicType\":\"music\"}]");
        ScreenDriver d = new ScreenDriver(new File("target/screens/rest"), 1);
        // As at a device's process start: the manifest's startup provider attaches ProcessLifecycleOwner.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.milerex.tracker.android.androidx-startup");
        d.launch(ScreenDriver.launcher());
        ConnectivityManager cm = (ConnectivityManager) ScreenDriver.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        ScreenDriver.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        d.run(1);
        assertNull(startedUpload());

        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        ScreenDriver.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        d.run(1);
        Intent upload = startedUpload();
        assertNotNull(upload);
        Robolectric.buildService(com.milerex.tracker.android.reciver_service.ForeGroundTimeLineStorageService.class, upload).create().startCommand(0, 1);
        d.until(() -> new Prefs(ScreenDriver.app()).getSessionBulkStore().isEmpty());
        assertEquals(12, SessionEndpoints.ended("7501").get(0).durationMinutes);
        assertEquals("", new Prefs(ScreenDriver.app()).getSessionBulkStore());
    }

    /** The upload service among the services the app started since the last call (others, such as Play services', pass by). */
    private static Intent startedUpload() {
        for (Intent i; (i = shadowOf(ScreenDriver.app()).getNextStartedService()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().endsWith(".reciver_service.ForeGroundTimeLineStorageService")) return i;
        }
        return null;
    }
}
