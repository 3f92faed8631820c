package com.milerex.tracker.android.sess;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.Prefs;
import java.io.File;
import java.time.Duration;
import java.lang.reflect.Field;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;

/** A logged-in user on a device as a phone has it: frames at a display's pace, the media router and progress dialog fresh. */
public final class Sess {
    /** The backend stand-in, started once. */
    static void backend() {
        stubs.backend.BackendStub.start();
    }

    static ScreenDriver driver(String user) throws Exception {
        // A device starts a new process for each run: the media router and the progress dialog start afresh too.
        for (Field f : new Field[] {androidx.mediarouter.media.MediaRouter.class.getDeclaredField("sGlobal"),
                com.milerex.tracker.android.utils.ProgressHUD.class.getDeclaredField("progressHUD")}) {
            f.setAccessible(true);
            f.set(null, null);
        }
        Prefs prefs = new Prefs(ScreenDriver.app());
        prefs.setUserToken(user);
        prefs.setAdvanced("Y");
        prefs.setShowLocationsOnStartSession(false);
        ScreenDriver d = new ScreenDriver(new File("target/screens/sess"), 3);
        ShadowChoreographer.setPaused(true); // frames come with the clock, 60 a second, as on a display
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        return d;
    }

    /** The user, signed up on the server before (advanced practice), on Home reached from the launcher. */
    static ScreenDriver home(String user) throws Exception {
        stubs.backend.Store store = stubs.backend.BackendStub.instance().store;
        if (store.byId(user) == null) {
            stubs.backend.Store.User u = store.create("Test User", user + "@mail.example", "");
            store.users.remove(u.userId);
            u.userId = user;
            u.practiceMode = "advanced";
            store.users.put(user, u);
        }
        return com.milerex.tracker.android.home.Phone.home(driver(user), user);
    }

    /**
     * The system's part for a service a screen starts and binds, in a device's order: the service is created,
     * gets the start commands the app sent, and then its binder reaches the screen's connection (held in field).
     */
    public static <T extends Service> ServiceController<T> service(Class<T> cls) {
        ServiceController<T> c = Robolectric.buildService(cls).create();
        SERVICES.add(c);
        shadowOf(ScreenDriver.app()).declareComponentUnbindable(new ComponentName(ScreenDriver.app(), cls));
        shadowOf(ScreenDriver.app()).setUnbindServiceCallsOnServiceDisconnected(false); // as on a device: only a crash disconnects
        return c;
    }

    private static final List<ServiceController<? extends Service>> SERVICES = new ArrayList<>();

    /** The test's process ends: the services it started stop (their players, tickers and callbacks with them). */
    public static void stopServices() {
        for (ServiceController<? extends Service> c : SERVICES) {
            try {
                c.destroy();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        SERVICES.clear();
    }

    public static void connect(ServiceController<? extends Service> c, Object screen, String field) throws Exception {
        Intent i, last = new Intent(ScreenDriver.app(), c.get().getClass());
        while ((i = shadowOf(ScreenDriver.app()).getNextStartedService()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(c.get().getClass().getName())) c.withIntent(last = i).startCommand(0, 1);
        }
        Field f = screen.getClass().getDeclaredField(field);
        f.setAccessible(true);
        ((ServiceConnection) f.get(screen)).onServiceConnected(last.getComponent(), c.get().onBind(last));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
