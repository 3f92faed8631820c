package com.milerex.tracker.android.start;

import android.content.Intent;
import android.net.Uri;
import java.io.File;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import stubs.backend.BackendStub;

/**
 * Starts the app as a device would and shows each screen it comes to (texts printed, PNG in target/screens).
 * Not a test CI runs (the name matches no Surefire include); run it with
 * mvn -q test -Dtest=StartApp -Dtest.redirect=false [-Dstart.activity=fqcn -Dstart.extras=k=v,n=int:3,b=bool:true]
 *     [-Dstart.deeplink=uri] [-Dstart.tap="text:Sign up;id:btn_login"] [-Dstart.seconds=3] [-Dstart.max=10]
 * A -Dstart.tap step "type:id:et_email=a@b.example" types into the EditText of that id, "type:0=a@b.example" into
 * the first text field (EditText or Compose) on the screen, in screen order; "{code:a@b.example}" in a typed value
 * stands for the one-time code last sent to that address; a step "scroll:id:recyler_menu_View" swipes that list up by
 * half its height.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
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
            if (tap.isBlank()) continue;
            System.out.println("-> " + (tap.trim().matches("(type|scroll):.*") ? "" : "tap ") + tap.trim());
            if (tap.trim().startsWith("type:")) driver.type(mailed(tap.trim().substring(5)));
            else if (tap.trim().startsWith("scroll:")) driver.scroll(tap.trim().substring(7));
            else driver.tapWhenShown(tap.trim());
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
