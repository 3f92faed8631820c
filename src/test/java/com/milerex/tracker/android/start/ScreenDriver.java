package com.milerex.tracker.android.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.libraries.places.widget.Autocomplete;
import com.milerex.tracker.android.App;
import com.milerex.tracker.android.data.MuxPref;
import com.milerex.tracker.android.utils.Prefs;
import com.milerex.tracker.android.utils.SecretPrefs;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

/** Drives the app's screens under Robolectric as a device would: launch, follow, show texts, screenshot, tap. */
public class ScreenDriver {
    private final File dir;
    private final int seconds;
    private int shots;
    private int toasts;
    private ActivityController<? extends Activity> controller;
    /** The screens under the current one, the last opened first (a device's back stack). */
    private final java.util.Deque<ActivityController<? extends Activity>> stack = new java.util.ArrayDeque<>();
    public Activity current;

    public ScreenDriver(File dir, int seconds) {
        this.dir = dir;
        this.seconds = seconds;
        dir.mkdirs();
        rebindProcessState();
        onWifi();
        // As on a phone, the public folders (Pictures, Music, ...) lie inside external storage's root (Robolectric keeps them apart).
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath());
        // A device's process start creates the manifest's providers; Robolectric leaves Picasso's to the test.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // As a phone has, a camera app takes the app's shots (the step photo() is the user's shot in it).
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Camera";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /**
     * As on a device on wifi, the active network has internet and is validated, and the device has an Android id
     * (Robolectric's network has neither capability, and its Android id is unset).
     */
    private static void onWifi() {
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "5e55a1d0c0ffee01");
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * A device starts a new process for each run; Robolectric keeps static state across tests in one JVM.
     * The app's process-wide prefs (App's and utils' lazies) are bound again to this test's App, and
     * SecretPrefs' caches of values, once its pending writes are done, are emptied.
     */
    public static void rebindProcessState() {
        try {
            set(App.class, "prefs", new Prefs(app()));
            set(App.class, "muxPref", new MuxPref(app()));
            Class<?> utils = Class.forName("com.milerex.tracker.android.utils.UtilsKt__UtilsKtKt");
            rebind(utils, "prefs$delegate", App.Companion.getPrefs());
            rebind(utils, "muxPref$delegate", App.Companion.getMuxPref());
            Field writer = SecretPrefs.class.getDeclaredField("writer");
            writer.setAccessible(true);
            ((ExecutorService) writer.get(null)).submit(() -> { }).get();
            for (Field f : SecretPrefs.class.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                if (f.get(null) instanceof Map) ((Map<?, ?>) f.get(null)).clear();
                else if (f.get(null) instanceof Set) ((Set<?>) f.get(null)).clear();
            }
        } catch (ExecutionException | InterruptedException e) {
            throw new IllegalStateException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> owner, String field, Object value) throws ReflectiveOperationException {
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    private static void rebind(Class<?> owner, String field, Object current) throws ReflectiveOperationException {
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        Object lazy = f.get(null);
        Field value = lazy.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        if (value.get(lazy) != Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null)) value.set(lazy, current);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The activity an intent opens, resolved through the manifest's intent filters; null if none in the app (another app's, as the camera's). */
    public static Intent resolve(Intent intent) {
        return resolve(intent, PackageManager.MATCH_DEFAULT_ONLY);
    }

    private static Intent resolve(Intent intent, int flags) {
        if (intent.getComponent() != null) return intent;
        ResolveInfo ri = app().getPackageManager().resolveActivity(intent, flags);
        if (ri == null || ri.activityInfo == null || !ri.activityInfo.packageName.equals(app().getPackageName())) return null;
        return new Intent(intent).setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
    }

    public static Intent launcher() {
        Application app = app();
        return resolve(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0);
    }

    /** Creates, starts and resumes the intent's activity (the previous one is paused and stopped), then lets it run. */
    public Activity launch(Intent intent) throws ClassNotFoundException {
        Intent resolved = resolve(intent);
        if (resolved == null) throw new IllegalArgumentException("No activity in the app for " + intent);
        Class<? extends Activity> cls = Class.forName(resolved.getComponent().getClassName()).asSubclass(Activity.class);
        if (controller != null) {
            controller.pause().stop();
            if (current.isFinishing()) controller.destroy();
            else stack.push(controller);
        }
        controller = Robolectric.buildActivity(cls, resolved).setup();
        current = controller.get();
        run(seconds);
        return current;
    }

    /** Advances the clock by the given seconds in small steps, giving background threads real time to post back. */
    public void run(int secs) {
        for (int i = 0; i < secs * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the app run until the condition holds, as a user waits for the screen's result: its background work takes
     * real time, more on a busy machine, so the wait ends on the result (or after about a minute), never at a set time.
     */
    public void until(java.util.function.BooleanSupplier done) {
        for (long end = System.nanoTime() + 60_000_000_000L; !done.getAsBoolean() && System.nanoTime() < end; ) run(1);
    }

    /** Launches, one after another, the activities the app starts (at most max), showing each. */
    public void follow(int max) throws Exception {
        for (int i = 0; i < max; i++) {
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next == null) return;
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                System.out.println("-> the system asks for " + java.util.Arrays.toString(next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
                continue;
            }
            if (resolve(next) == null) {
                System.out.println("-> leaves the app: " + next);
                continue;
            }
            launch(next);
            show();
        }
    }

    /** Prints the screen's class and visible texts (and the last toast shown since), and writes its screenshot. */
    public void show() throws IOException {
        System.out.println("== Screen " + (shots + 1) + ": " + current.getClass().getName());
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (i < windows.size() - 1) System.out.println("   -- over it, a dialog:");
            List<String> texts = new ArrayList<>();
            collect(windows.get(i), texts);
            for (String t : texts) System.out.println("   " + t);
        }
        // A toast floats over the screen in the system's own window, which the screenshot does not draw.
        if (org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) System.out.println("   toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        for (String r : unreachable()) System.out.println("   out of reach, " + r);
        System.out.println("   [" + screenshot().getPath() + "]");
    }

    /**
     * The views with an id that a user can't reach on the screen, in at most two lines: shown but 0 px while holding
     * text, a picture or a click listener; or outside the window (or clipped away by their parents) with no scrolling
     * parent in the window that could bring them in.
     */
    public List<String> unreachable() {
        List<String> zero = new ArrayList<>(), outside = new ArrayList<>();
        reach(current.getWindow().getDecorView(), zero, outside);
        List<String> out = new ArrayList<>();
        if (!zero.isEmpty()) out.add("0 px: " + String.join(", ", zero));
        if (!outside.isEmpty()) out.add("outside the window: " + String.join(", ", outside));
        return out;
    }

    private static void reach(View v, List<String> zero, List<String> outside) {
        if (!v.isShown()) return;
        if (isSheet(v) && !v.getGlobalVisibleRect(new android.graphics.Rect())) return; // a bottom sheet put away (hidden, or collapsed to nothing) is not meant to be reached
        String name = null;
        try {
            if (v.getId() != View.NO_ID) name = v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException generated) {
            // an id made at run time (View.generateViewId), which no layout or code names
        }
        if (name != null && (v.getWidth() == 0 || v.getHeight() == 0)) {
            boolean holds = v.hasOnClickListeners()
                    || v instanceof TextView && (((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null)
                    || v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null;
            if (holds) zero.add(name);
        } else if (name != null && !v.getGlobalVisibleRect(new android.graphics.Rect()) && !scrollsIn(v)) {
            outside.add(name);
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) reach(((ViewGroup) v).getChildAt(i), zero, outside);
    }

    /** Whether a parent of v, itself in the window, can scroll (and so bring v in). */
    private static boolean scrollsIn(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            View s = (View) p;
            boolean scrolls = s.canScrollVertically(1) || s.canScrollVertically(-1) || s.canScrollHorizontally(1) || s.canScrollHorizontally(-1)
                    || isSheet(s); // a collapsed sheet is dragged up
            if (scrolls && s.getGlobalVisibleRect(new android.graphics.Rect())) return true;
        }
        return false;
    }

    private static boolean isSheet(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        return lp instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
                && ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) lp).getBehavior() instanceof com.google.android.material.bottomsheet.BottomSheetBehavior;
    }

    /** The texts on the screen, then those of the dialogs shown over it (the top one last). */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) collect(windows.get(i), out);
        return out;
    }

    /**
     * The windows a user sees, the top one first: the dialogs shown over the current screen (a bottom sheet too; the
     * last shown on top, dismissed ones gone), then the screen's own window.
     */
    private List<View> windows() {
        List<View> out = new ArrayList<>();
        for (android.app.Dialog dialog : dialogs()) out.add(dialog.getWindow().getDecorView());
        out.add(current.getWindow().getDecorView());
        return out;
    }

    /** The dialogs shown over the current screen, the top one first. */
    private List<android.app.Dialog> dialogs() {
        List<android.app.Dialog> out = new ArrayList<>();
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.app.Dialog dialog = shown.get(i);
            Context c = dialog.getContext();
            while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (dialog.isShowing() && c == current && !out.contains(dialog)) out.add(dialog);
        }
        return out;
    }

    /**
     * The window that takes touches and keys, as on a phone: the top dialog over the screen if one shows (it covers
     * the screen under it), else the screen's.
     */
    private View top() {
        return windows().get(0);
    }

    /** Why a target can't be tapped: not on the screen, or under the dialog shown over it (whose texts are named). */
    private String missing(String what) {
        if (dialogs().isEmpty()) return what;
        List<String> texts = new ArrayList<>();
        collect(top(), texts);
        return what + " in the dialog over the screen, which covers it: " + texts;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (ComposeTexts.isCompose(v)) ComposeTexts.collect(v, out);
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0) out.add(t.getText().toString());
            else if (t.getHint() != null) out.add("(" + t.getHint() + ")");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /**
     * Draws the window into target/screens/NN-ClassName.png. As a device's frames do, the first frame starts the view
     * animations set on the screen's views (a row fading in), the clock goes on past their end, and the frame then
     * drawn is the one saved.
     */
    public File screenshot() throws IOException {
        View root = current.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        List<View> windows = windows();
        draw(windows, bmp);
        long left = 0;
        for (View w : windows) left = Math.max(left, animationLeft(w, SystemClock.uptimeMillis()));
        if (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(left, 10_000)));
            draw(windows(), bmp);
        }
        File f = new File(dir, String.format("%02d-%s.png", ++shots, current.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /**
     * Draws one frame at the clock's time (a device's frame sets the window's drawing time, which animations read):
     * the screen's window, then each dialog over it at its place on the screen, over the dimming it asks for.
     */
    private static void draw(List<View> windows, Bitmap bmp) {
        bmp.eraseColor(0);
        Canvas canvas = new Canvas(bmp);
        for (int i = windows.size() - 1; i >= 0; i--) {
            View root = windows.get(i);
            Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
            if (attachInfo != null) ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
            canvas.save();
            if (i < windows.size() - 1) {
                android.view.WindowManager.LayoutParams lp = (android.view.WindowManager.LayoutParams) root.getLayoutParams();
                if ((lp.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Math.round(lp.dimAmount * 255) << 24);
                // The dialog stands where its window's gravity puts it on the screen (centred by default), as the system lays it out.
                android.graphics.Rect at = new android.graphics.Rect();
                android.view.Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), new android.graphics.Rect(0, 0, bmp.getWidth(), bmp.getHeight()), lp.x, lp.y, at);
                canvas.translate(at.left, at.top);
            }
            root.draw(canvas);
            canvas.restore();
        }
    }

    /** How long the view animations running under v have still to run, in ms (endless ones not counted). */
    private static long animationLeft(View v, long now) {
        long left = 0;
        Animation a = v.getAnimation();
        if (a != null && a.hasStarted() && !a.hasEnded() && a.getRepeatCount() != Animation.INFINITE) {
            left = a.getStartTime() + a.getStartOffset() + a.getDuration() * (a.getRepeatCount() + 1) - now;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) left = Math.max(left, animationLeft(((ViewGroup) v).getChildAt(i), now));
        }
        return left;
    }

    /**
     * Taps a view on the current screen: "text:Sign up" (exact, else contained text) or "id:btn_login"; while a dialog
     * shows over the screen, only in it (the screen under it is covered).
     */
    public void tap(String target) {
        View top = top();
        String value = target.substring(target.indexOf(':') + 1);
        if (target.startsWith("id:")) {
            View v = byId(value);
            if (v == null) throw new IllegalArgumentException(missing("No view with id " + value));
            click(v);
        } else {
            View v = find(top, value, true);
            if (v == null) v = find(top, value, false);
            boolean tapped = v != null;
            if (v != null) click(v);
            if (!tapped) tapped = ComposeTexts.tap(top, value);
            if (!tapped) throw new IllegalArgumentException(missing("No view with text " + value));
        }
        run(seconds);
    }

    /** The view of that id in the top window (the dialog shown over the screen, if one shows); null if none. */
    private View byId(String id) {
        int n = current.getResources().getIdentifier(id, "id", current.getPackageName());
        return n == 0 ? null : top().findViewById(n);
    }

    /** The permissions the app's manifest declares, the ones a phone grants (the normal ones) or may prompt for. */
    public static List<String> declared() throws PackageManager.NameNotFoundException {
        return java.util.Arrays.asList(app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /**
     * The user's Allow on the system's permission prompt: the permissions the screen last asked for (through
     * Activity.requestPermissions or an AndroidX permission contract, which asks through it) are granted, and, as the
     * prompt closes, the screen gets the result (its onRequestPermissionsResult, which hands a contract's result on)
     * and is resumed. As on a phone, only the permissions the app's manifest declares are prompted for and granted;
     * the others come back denied, and a request that names none of them shows no prompt to allow.
     */
    public void allow() throws Exception {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(current).getLastRequestedPermission();
        if (asked == null) throw new IllegalArgumentException("The screen asked for no permission");
        List<String> declared = declared();
        int[] results = new int[asked.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) results[i] = declared.contains(asked.requestedPermissions[i]) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        if (java.util.Arrays.stream(results).allMatch(r -> r == PackageManager.PERMISSION_DENIED)) throw new IllegalStateException("No prompt: the manifest declares none of " + java.util.Arrays.toString(asked.requestedPermissions));
        for (int i = 0; i < results.length; i++) if (results[i] == PackageManager.PERMISSION_GRANTED) shadowOf(app()).grantPermissions(asked.requestedPermissions[i]);
        controller.pause();
        current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        controller.resume();
        run(seconds);
    }

    /**
     * The device's Back button: a dialog shown over the screen takes it (its own key handling; a cancelable one
     * closes), else the screen handles it (its OnBackPressedDispatcher) and, if it closes, the one under it shows.
     */
    public void back() {
        List<android.app.Dialog> dialogs = dialogs();
        if (dialogs.isEmpty()) current.onBackPressed();
        else for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP})
            dialogs.get(0).getWindow().getDecorView().dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK));
        run(seconds);
        returnIfFinished();
    }

    /** When the screen has closed without opening another, the one under it is started and resumed again, as on a device. */
    public void returnIfFinished() {
        if (!current.isFinishing() || shadowOf(app()).peekNextStartedActivity() != null) return;
        ActivityController<? extends Activity> previous = stack.poll();
        while (previous != null && previous.get().isFinishing()) previous = stack.poll();
        if (previous == null) {
            System.out.println("-> leaves the app");
            return;
        }
        controller.pause();
        previous.restart();
        // As on a device, a screen started for a result hands its result to the one under it, which asked for it.
        if (requestCode(current) >= 0) shadowOf(previous.get()).receiveResult(current.getIntent(), shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
        previous.resume();
        controller.stop().destroy();
        controller = previous;
        current = previous.get();
        run(seconds);
    }

    /** The request code a screen was started with, as the system keeps it (-1 when it was started for no result). */
    private static int requestCode(Activity a) {
        Object instrumentation = org.robolectric.shadow.api.Shadow.extract(((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
        Map<Intent.FilterComparison, Object> asked = ReflectionHelpers.getField(instrumentation, "intentRequestCodeMap");
        Object code = asked.get(new Intent.FilterComparison(a.getIntent()));
        return code == null ? -1 : ReflectionHelpers.<Integer>getField(code, "requestCode");
    }

    /**
     * The user's pick on the place search that the screen opened (Google Places' autocomplete, an outside service
     * whose stand-in draws no screen): "Pune@18.52,73.85" hands the screen that place's name and coordinates, as the
     * search does; if the screen then closes, the one under it gets its result and shows again.
     */
    public void place(String step) {
        int at = step.lastIndexOf('@');
        String[] latLng = step.substring(at + 1).split(",");
        if (at < 0 || latLng.length != 2) throw new IllegalArgumentException("place:" + step + " names no place (Name@lat,lng)");
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(current).getNextStartedActivityForResult();
        if (asked == null || !Autocomplete.ACTION_AUTOCOMPLETE.equals(asked.intent.getAction())) throw new IllegalArgumentException("The screen asked for no place search");
        controller.pause();
        shadowOf(current).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_NAME, step.substring(0, at))
                .putExtra(Autocomplete.EXTRA_LAT, Double.parseDouble(latLng[0])).putExtra(Autocomplete.EXTRA_LNG, Double.parseDouble(latLng[1])));
        controller.resume();
        run(seconds);
        returnIfFinished();
    }

    /**
     * The user's shot or pick in the camera or gallery app that the screen last opened (the phone's apps, which draw no
     * screen here): a plain picture is written to the camera's EXTRA_OUTPUT uri, or handed back as the picked content
     * (ACTION_GET_CONTENT, ACTION_PICK, the photo picker), and the screen gets RESULT_OK; if the screen then closes,
     * the one under it gets its result and shows again.
     */
    public void photo() throws IOException {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(current).getNextStartedActivityForResult();
        String action = asked == null ? "" : String.valueOf(asked.intent.getAction());
        Intent result = new Intent();
        if (action.equals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)) {
            try (java.io.OutputStream out = app().getContentResolver().openOutputStream(asked.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT))) {
                picture(out);
            }
        } else if (List.of(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, android.provider.MediaStore.ACTION_PICK_IMAGES).contains(action)) {
            File picked = new File(app().getCacheDir(), "picked-" + System.nanoTime() + ".png");
            try (java.io.OutputStream out = new FileOutputStream(picked)) {
                picture(out);
            }
            result.setData(android.net.Uri.fromFile(picked));
        } else {
            throw new IllegalArgumentException("The screen opened no camera or gallery");
        }
        controller.pause();
        shadowOf(current).receiveResult(asked.intent, Activity.RESULT_OK, result);
        controller.resume();
        run(seconds);
        returnIfFinished();
    }

    /** A plain picture, as a shot or a photo in the gallery stands here: a sky-blue 160x120 PNG. */
    private static void picture(java.io.OutputStream out) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(160, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 160; x++) for (int y = 0; y < 120; y++) img.setRGB(x, y, 0x5DADE2);
        javax.imageio.ImageIO.write(img, "png", out);
    }

    /** Swipes the list or scroll view of that id ("id:recyler_menu_View") up by half its height (a sideways one left by half its width), as a user brings in what is below. */
    public void scroll(String target) {
        String value = target.substring(target.indexOf(':') + 1);
        View v = byId(value);
        if (v == null) throw new IllegalArgumentException(missing("No view with id " + value));
        // A pull-to-refresh list is swiped on its list, which scrolls its rows (and tells its scroll listener).
        if (v instanceof com.handmark.pulltorefresh.library.PullToRefreshBase) v = ((com.handmark.pulltorefresh.library.PullToRefreshBase<?>) v).getRefreshableView();
        if (v instanceof android.widget.AbsListView) ((android.widget.AbsListView) v).scrollListBy(v.getHeight() / 2);
        else if (!v.canScrollVertically(1) && v.canScrollHorizontally(1)) v.scrollBy(v.getWidth() / 2, 0); // a sideways list: swiped left by half its width
        else v.scrollBy(0, v.getHeight() / 2);
        run(1);
    }

    /** Taps the target once it is on the screen and can be tapped, as a user waits for it (about 15 s at most). */
    public void tapWhenShown(String target) throws InterruptedException {
        for (int i = 0; ; i++) {
            try {
                for (View w : windows()) frame(w);
                tap(target);
                return;
            } catch (IllegalArgumentException notYet) {
                if (i == 100) throw notYet;
                Thread.sleep(50);
                run(1);
            }
        }
    }

    /**
     * A device draws every frame, and Compose lays out what changed without a new size (a lazy grid's new items)
     * only when it draws; Robolectric draws nothing, so that layout is done here, as Compose's own test rule does.
     */
    private static void frame(View v) {
        if (v instanceof androidx.compose.ui.platform.ViewRootForTest) ((androidx.compose.ui.platform.ViewRootForTest) v).measureAndLayoutForTest();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) frame(((ViewGroup) v).getChildAt(i));
    }

    /**
     * Types into a text field as a keyboard would: "id:et_email=a@b.example" into the EditText of that id, or
     * "2=secret" into the third text field (EditText or Compose) in screen order, counted from 0.
     */
    public void type(String step) {
        int eq = step.indexOf('=');
        if (eq < 0) throw new IllegalArgumentException("type:" + step + " names no value (field=value)");
        String field = step.substring(0, eq), value = step.substring(eq + 1);
        if (field.startsWith("id:")) type(field.substring(3), value);
        else type(Integer.parseInt(field.trim()), value);
    }

    /** The keyboard's action key on the EditText of the given id: the action its imeOptions name (Done when none). */
    public void enter(String id) {
        View v = byId(id);
        if (!(v instanceof EditText)) throw new IllegalArgumentException("No text field with id " + id);
        int action = ((EditText) v).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
        ((EditText) v).onEditorAction(action == 0 ? android.view.inputmethod.EditorInfo.IME_ACTION_DONE : action);
        run(seconds);
    }

    /** Types into the EditText of the given id (the dialog's while one shows over the screen). */
    public void type(String id, String value) {
        View v = byId(id);
        if (!(v instanceof EditText)) throw new IllegalArgumentException("No text field with id " + id);
        keyboard((EditText) v, value);
    }

    /** Types into the n-th text field (EditText or Compose) in screen order, counted from 0 (the dialog's while one shows over the screen). */
    public void type(int n, String value) {
        List<Object> fields = new ArrayList<>();
        fields(top(), fields);
        if (n >= fields.size()) throw new IllegalArgumentException("No text field " + n + " (" + fields.size() + " on the screen)");
        Object f = fields.get(n);
        if (f instanceof EditText) keyboard((EditText) f, value);
        else ComposeTexts.setText(f, value);
        run(1);
    }

    /** The field's text replaced as a keyboard does: focused, all of it selected and the value committed through its input connection, so its filters (digits only, max length) hold. */
    private static void keyboard(EditText f, String value) {
        f.requestFocus();
        android.view.inputmethod.InputConnection ic = f.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
        if (ic == null) throw new IllegalArgumentException("The text field " + f + " takes no typing");
        ic.setSelection(0, f.length());
        ic.commitText(value, 1);
    }

    private static void fields(View v, List<Object> out) {
        if (!v.isShown()) return;
        if (v instanceof EditText) out.add(v);
        if (ComposeTexts.isCompose(v)) ComposeTexts.fields(v, out);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) fields(((ViewGroup) v).getChildAt(i), out);
    }

    /** A finger put down at the view's middle, moved dx px sideways in four steps and lifted (dx 0: a tap). */
    public void finger(View v, int dx) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 4; i++) current.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * i,
                i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 4 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE, x + dx * i / 4f, y, 0));
        run(1);
    }

    /** A finger's tap on a Compose text, for controls that read raw pointer input, not semantics clicks. */
    public void touch(String text) {
        if (!ComposeTexts.touch(top(), text)) throw new IllegalArgumentException("No Compose text " + text);
        run(3);
    }

    /** Whether the Compose control holding that text shows whole on the screen (its bounds, as its parents clip them, are its size). */
    public boolean shownWhole(String text) {
        return ComposeTexts.shownWhole(current.getWindow().getDecorView(), text);
    }

    private static void click(View v) {
        for (; !v.isClickable() && v.getParent() instanceof View; v = (View) v.getParent())
            if (v.getParent() instanceof android.widget.AdapterView) { // a list's row: the list takes the tap, as a finger's
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int at = list.getPositionForView(v);
                list.performItemClick(v, at, list.getItemIdAtPosition(at));
                return;
            }
        v.performClick();
    }

    private static View find(View v, String text, boolean exact) {
        if (!v.isShown()) return null;
        if (v instanceof TextView) {
            String s = ((TextView) v).getText().toString();
            if (exact ? s.equalsIgnoreCase(text) : s.toLowerCase().contains(text.toLowerCase())) return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }
}
