package com.milerex.tracker.android.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.IntentService;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import java.util.ArrayList;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowService;
import org.robolectric.util.ReflectionHelpers;
import stubs.backend.BackendStub;

/**
 * Starts the app as a device would and shows each screen it comes to (texts printed, PNG in target/screens).
 * Not a test CI runs (the name matches no Surefire include); run it with
 * mvn -q test -Dtest=StartApp -Dtest.redirect=false [-Dstart.activity=fqcn -Dstart.extras=k=v,n=int:3,b=bool:true]
 *     [-Dstart.deeplink=uri] [-Dstart.tap="text:Sign up;id:btn_login"] [-Dstart.seconds=3] [-Dstart.max=10]
 * A -Dstart.tap step "type:id:et_email=a@b.example" types into the EditText of that id, "type:0=a@b.example" into
 * the first text field (EditText or Compose) on the screen, in screen order; "{code:a@b.example}" in a typed value
 * stands for the one-time code last sent to that address; a step "scroll:id:recyler_menu_View" swipes that list up by
 * half its height; a step "enter:id:searchs" is the keyboard's action key (Done, Search) on that field; a step "touch:Complete" is a finger's tap on that Compose text or icon name (for controls that read the pointer,
 * not semantics clicks); a step "wait:300" lets the screen run that many seconds (a session to its end); a step
 * "allow" is the user's Allow on the system's permission prompt (the permissions the screen last asked for are granted
 * and the result handed to it); a step "place:Pune@18.52,73.85" is the user's pick on the place search the screen opened
 * (Google Places' autocomplete, whose stand-in draws no screen): that place's name and coordinates are handed back to
 * the screen; a step "photo" is the user's shot or pick in the camera or gallery app the screen opened (the phone's
 * camera app, which the app finds, and gallery draw no screen): a plain picture is written to the camera's EXTRA_OUTPUT
 * uri, or handed back as the picked content, and the screen gets RESULT_OK (e.g. "id:img_profilepic;text:From
 * Gallery;photo;id:save"); a step "back" is the device's Back button (the screen handles it and, if it closes,
 * the one under it shows, with its result if it started it for one). A service of the app that a screen binds is created and its binder handed over, and an IntentService it starts runs, and a
 * service stopped and unbound is destroyed, as a device's system does (BindsServices). After each screen's texts come the views with an id that a user can't reach
 * ("out of reach, 0 px: ..." and "out of reach, outside the window: ..."; nothing when all can be reached).
 * A dialog shown over the screen (a bottom sheet too) is printed after the screen's texts ("-- over it, a dialog:"),
 * drawn over it in the PNG, and while it shows the steps (taps, typing, back) reach only it, as a user sees and touches
 * it: the screen under it is covered.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartApp.BindsServices.class)
public class StartApp {
    /**
     * The system's part when the app binds a service of its own: the service is created, gets the start
     * commands the app sent it, and its binder (onBind) reaches the connection; Robolectric alone hands none. As on a
     * device, a service neither started (or it stopped itself, or was stopped) nor bound is destroyed once the main
     * thread is idle, and the next bind or start creates a new one.
     */
    @Implements(className = "android.app.ContextImpl")
    public static class BindsServices extends ShadowContextImpl {
        private static final Map<ComponentName, ServiceController<? extends Service>> SERVICES = new HashMap<>();
        private static int startId;
        /** The started services, with the id of each one's last start; and which service each connection binds. */
        private static final Map<ComponentName, Integer> STARTED = new HashMap<>();
        private static final Map<ServiceConnection, ComponentName> BOUND = new HashMap<>();
        private static final MessageQueue.IdleHandler REAPER = () -> {
            new ArrayList<>(SERVICES.keySet()).forEach(BindsServices::reap);
            return true;
        };

        @Implementation
        @Override
        protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
            ComponentName cn = intent.getComponent();
            if (cn != null && cn.getPackageName().equals(ScreenDriver.app().getPackageName())) {
                ServiceController<? extends Service> c = SERVICES.computeIfAbsent(cn, k -> create(k, intent));
                BOUND.put(connection, cn);
                watch();
                for (Intent i; (i = shadowOf(ScreenDriver.app()).getNextStartedService()) != null; ) {
                    if (cn.equals(i.getComponent())) c.withIntent(i).startCommand(0, started(cn, c.get()));
                }
                shadowOf(ScreenDriver.app()).setComponentNameAndServiceForBindServiceForIntent(intent, cn, c.get().onBind(intent));
            }
            return super.bindService(intent, connection, flags);
        }

        /** An IntentService of the app that is started (a download) runs the intent as the system has it run. */
        @Implementation
        @Override
        protected ComponentName startService(Intent intent) {
            ComponentName cn = intent.getComponent();
            try {
                if (cn == null || !cn.getPackageName().equals(ScreenDriver.app().getPackageName())
                        || !IntentService.class.isAssignableFrom(Class.forName(cn.getClassName()))) return super.startService(intent);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            // The system creates the service and hands it the intent on the main thread, whichever thread started it
            // (onStartCommand called as ServiceController.startCommand does, less its running the main thread's queue
            // meanwhile: the starting screen's code after its startService runs first, as on a device).
            if (Looper.myLooper() != Looper.getMainLooper()) new Handler(Looper.getMainLooper()).post(() -> startService(intent));
            else {
                Service s = SERVICES.computeIfAbsent(cn, k -> create(k, intent)).get();
                s.onStartCommand(intent, 0, started(cn, s));
            }
            return cn;
        }

        @Implementation
        @Override
        protected void unbindService(ServiceConnection connection) {
            BOUND.remove(connection);
            super.unbindService(connection);
        }

        @Implementation
        @Override
        protected boolean stopService(Intent intent) {
            if (intent.getComponent() != null) STARTED.remove(intent.getComponent());
            return super.stopService(intent);
        }

        /** The service gets a start (a stop it asked for before is past); the start's id. */
        private static int started(ComponentName cn, Service s) {
            clearStop(s);
            STARTED.put(cn, ++startId);
            watch();
            return startId;
        }

        /** The reaper runs each time the main thread is idle (added once to this test's main thread). */
        private static void watch() {
            Looper.getMainLooper().getQueue().removeIdleHandler(REAPER);
            Looper.getMainLooper().getQueue().addIdleHandler(REAPER);
        }

        private static void clearStop(Service s) {
            ReflectionHelpers.setField(shadowOf(s), "selfStopped", false);
            ReflectionHelpers.setField(shadowOf(s), "stopSelfId", 0);
            ReflectionHelpers.setField(shadowOf(s), "stopSelfResultId", 0);
        }

        /**
         * A stopSelf() ends the service's started state, as does stopSelf(id) or stopSelfResult(id) with its last
         * start's id; then, bound by none, the service is destroyed.
         */
        private static void reap(ComponentName cn) {
            ServiceController<? extends Service> c = SERVICES.get(cn);
            ShadowService s = shadowOf(c.get());
            if (s.isStoppedBySelf()) {
                int id = s.getStopSelfResultId() != 0 ? s.getStopSelfResultId() : s.getStopSelfId();
                if (id <= 0 || id == STARTED.getOrDefault(cn, id)) STARTED.remove(cn);
                clearStop(c.get());
            }
            if (STARTED.containsKey(cn) || BOUND.containsValue(cn)) return;
            SERVICES.remove(cn);
            c.get().onDestroy();
        }

        private static ServiceController<? extends Service> create(ComponentName cn, Intent intent) {
            try {
                // Created as ServiceController.create() does, less its running the main thread's queue meanwhile (a
                // start posted there would come in while this one is made).
                ServiceController<? extends Service> c = Robolectric.buildService(Class.forName(cn.getClassName()).asSubclass(Service.class), intent);
                c.get().onCreate();
                return c;
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The backend stand-in, started before the app is, so that its *.example hosts answer. */
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void start() throws Exception {
        File dir = new File("target/screens");
        File[] old = dir.listFiles((d, name) -> name.endsWith(".png"));
        if (old != null) for (File f : old) f.delete();
        ScreenDriver driver = new ScreenDriver(dir, Integer.getInteger("start.seconds", 3));
        // As on a device, frames come with the clock (Robolectric's default draws none, and an endless animation
        // then never lets a run end).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        int max = Integer.getInteger("start.max", 10);
        System.out.println("== App: " + ScreenDriver.app().getClass().getName());

        String activity = System.getProperty("start.activity", "");
        String deeplink = System.getProperty("start.deeplink", "");
        Intent intent;
        if (!deeplink.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).addCategory(Intent.CATEGORY_BROWSABLE);
        } else if (!activity.isEmpty()) {
            intent = new Intent().setClassName(ScreenDriver.app(), activity);
        } else {
            intent = ScreenDriver.launcher();
        }
        putExtras(intent, System.getProperty("start.extras", ""));
        driver.launch(intent);
        driver.show();
        driver.follow(max);

        for (String tap : System.getProperty("start.tap", "").split(";")) {
            String step = tap.trim();
            if (step.isEmpty()) continue;
            System.out.println("-> " + (step.matches("(type|scroll|enter|touch|wait|place):.*|allow|back|photo") ? "" : "tap ") + step);
            if (step.startsWith("type:")) driver.type(mailed(step.substring(5)));
            else if (step.startsWith("scroll:")) driver.scroll(step.substring(7));
            else if (step.startsWith("enter:id:")) driver.enter(step.substring(9));
            else if (step.startsWith("touch:")) driver.touch(step.substring(6));
            else if (step.startsWith("wait:")) driver.run(Integer.parseInt(step.substring(5)));
            else if (step.startsWith("place:")) driver.place(step.substring(6));
            else if (step.equals("allow")) driver.allow();
            else if (step.equals("back")) driver.back();
            else if (step.equals("photo")) driver.photo();
            else driver.tapWhenShown(step);
            driver.returnIfFinished();
            if (org.robolectric.Shadows.shadowOf(ScreenDriver.app()).peekNextStartedActivity() == null) driver.show();
            driver.follow(max);
        }
    }

    /**
     * A typed "{code:destination}" stands for the one-time code the backend stand-in last sent to that e-mail address
     * or mobile number, as the user reads it in the mail or SMS.
     */
    static String mailed(String step) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{code:([^}]*)}").matcher(step);
        return m.find() ? step.substring(0, m.start()) + BackendStub.lastOtp(m.group(1)) + step.substring(m.end()) : step;
    }

    /** key=value pairs separated by ','; a value may be prefixed int:, long:, bool: or double:. */
    static void putExtras(Intent intent, String extras) {
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1);
            if (value.startsWith("int:")) intent.putExtra(key, Integer.parseInt(value.substring(4)));
            else if (value.startsWith("long:")) intent.putExtra(key, Long.parseLong(value.substring(5)));
            else if (value.startsWith("bool:")) intent.putExtra(key, Boolean.parseBoolean(value.substring(5)));
            else if (value.startsWith("double:")) intent.putExtra(key, Double.parseDouble(value.substring(7)));
            else intent.putExtra(key, value);
        }
    }
}
