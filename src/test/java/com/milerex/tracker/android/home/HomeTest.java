package com.milerex.tracker.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.dashboard.FeedFragment;
import com.milerex.tracker.android.dashboard.Home;
import com.milerex.tracker.android.explore.fragment.ExploreNewFragment;
import com.milerex.tracker.android.signup.ui.SignupActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.start.StartApp;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import stubs.backend.BackendStub;

/** Home, reached from the launcher, lays out its tabs, loads them with the user's data and opens its menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, as on a device: a tab label too wide for its tab breaks
public class HomeTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void homeTabsShowUsersData() throws Exception {
        // A user who sent a landscape photo from their profile's edit: it fills the avatar ring's round 30dp face (it was a 30x22 strip).
        String user = BackendStub.instance().store.create("Photo User", "photo.user@mail.example", "").userId;
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        body.write("--b\r\nContent-Disposition: form-data; name=\"Photo\"; filename=\"me.png\"\r\n\r\n".getBytes());
        javax.imageio.ImageIO.write(img, "png", body);
        body.write("\r\n--b--\r\n".getBytes());
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + BackendStub.instance().httpPort()
                + "/user/editprofile?UserId=" + user + "&Name=Photo%20User").openConnection(java.net.Proxy.NO_PROXY);
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "multipart/form-data; boundary=b");
        post.getOutputStream().write(body.toByteArray());
        post.getInputStream().close();
        ScreenDriver p = Phone.home(user);
        assertEquals(Home.class, p.current.getClass());
        android.widget.ImageView photo = p.current.findViewById(R.id.imgProfileImage);
        p.until(() -> photo.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        p.run(1); // its fade-in ends
        int face = Math.round(30 * photo.getResources().getDisplayMetrics().density);
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(face, face, android.graphics.Bitmap.Config.ARGB_8888);
        photo.draw(new android.graphics.Canvas(shot));
        assertTrue(photo.getWidth() + "x" + photo.getHeight() + ", alpha at the top's middle, the left's middle, a corner: " + android.graphics.Color.alpha(shot.getPixel(face / 2, 1))
                        + ", " + android.graphics.Color.alpha(shot.getPixel(1, face / 2)) + ", " + android.graphics.Color.alpha(shot.getPixel(0, 0)),
                photo.getWidth() == face && photo.getHeight() == face && android.graphics.Color.alpha(shot.getPixel(face / 2, 1)) == 255
                        && android.graphics.Color.alpha(shot.getPixel(1, face / 2)) == 255 && android.graphics.Color.alpha(shot.getPixel(0, 0)) == 0);
        ScreenDriver d = Phone.home("1000");
        assertEquals(Home.class, d.current.getClass());
        d.until(() -> d.texts().contains("Good to see you, Test User"));
        assertTrue(d.texts().toString(), d.texts().contains("Good to see you, Test User"));
        // The avatar's name reads on its green disc, the New tag on its own ground (without one, on the disc).
        TextView avatar = d.current.findViewById(R.id.txtProfileText), tag = d.current.findViewById(R.id.txtNewTag);
        int disc = javax.imageio.ImageIO.read(d.current.getResources().openRawResource(R.drawable.ic_profile_border)).getRGB(24, 24);
        int ground = tag.getBackground() instanceof android.graphics.drawable.GradientDrawable ? ((android.graphics.drawable.GradientDrawable) tag.getBackground()).getColor().getDefaultColor() : disc;
        assertTrue(Integer.toHexString(avatar.getCurrentTextColor()) + " and " + Integer.toHexString(tag.getCurrentTextColor()) + " on " + Integer.toHexString(disc) + ", " + Integer.toHexString(ground),
                avatar.isShown() && tag.isShown() && androidx.core.graphics.ColorUtils.calculateContrast(avatar.getCurrentTextColor(), disc) >= 4.5
                        && androidx.core.graphics.ColorUtils.calculateContrast(tag.getCurrentTextColor(), ground) >= 4.5);
        // The greeting and the name read on the header's ground as the cards scroll under them (sattva_blue_header).
        View top = (View) d.current.findViewById(R.id.viewTopScrim).getParent();
        int header = ((android.graphics.drawable.ColorDrawable) top.findViewById(R.id.viewTopScrim).getBackground()).getColor();
        for (TextView t : new TextView[] {top.findViewById(R.id.txtGreetings), top.findViewById(R.id.txtName)})
            assertTrue(t.getText() + " " + Integer.toHexString(t.getCurrentTextColor()) + " on " + Integer.toHexString(header), androidx.core.graphics.ColorUtils.calculateContrast(t.getCurrentTextColor(), header) >= 4.5);
        // A playlist's player announces its songs; the mini player shows the playing one and the next.
        LocalBroadcastManager.getInstance(d.current).sendBroadcast(new Intent("Next_Song_In_PalyList")
                .putExtra("SongName", "Evening wind-down").putExtra("NextSong", "Flute at dusk"));
        d.run(1);
        assertEquals("Up next : Flute at dusk", ((TextView) d.current.findViewById(R.id.txtUpnext)).getText().toString());
        View list = d.current.findViewById(R.id.listFragment), tabs = d.current.findViewById(R.id.rlBottomTab);
        int[] at = new int[2];
        tabs.getLocationInWindow(at);
        assertTrue("list " + list.getHeight(), list.getHeight() > 0);
        assertTrue("tabs at " + at[1], tabs.getHeight() > 0 && at[1] + tabs.getHeight() <= d.current.getWindow().getDecorView().getHeight());
        d.tap("id:layoutMenu");
        d.show(); // the drawer slides open as it is drawn
        assertTrue(d.texts().toString(), d.texts().contains("Notifications")); // the menu's first item
        d.current.<androidx.drawerlayout.widget.DrawerLayout>findViewById(R.id.drawer_layout).closeDrawers();
        d.tap("text:Profile");
        d.until(() -> d.texts().contains("Your statistics"));
        d.show();
        assertTrue(d.texts().toString(), d.texts().contains("Your statistics"));
        d.tap("text:Statistics");
        d.until(() -> d.texts().contains("Overall"));
        d.show();
        assertTrue(d.texts().toString(), d.texts().contains("Overall"));
        d.tap("id:tabLiveFeed");
        d.show();
        assertTrue(((Home) d.current).getSupportFragmentManager().findFragmentById(R.id.listFragment) instanceof FeedFragment);
    }

    @Test
    @Config(shadows = StartApp.BindsServices.class) // the session's service runs as the system runs it
    public void tabsTakeTapsUnderTheMiniPlayerAndDrawerSignsOut() throws Exception {
        ShadowChoreographer.setPaused(true); // frames come with the clock, as on a display
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        ScreenDriver d = Phone.home("1000");
        // A timed session starts from Home's Set timer card; the user goes back to Home while it runs.
        d.tap("text:Set timer");
        d.follow(1);
        d.tap("id:imgStartSession");
        d.follow(1); // the system's prompt for the location
        d.allow();
        d.follow(1);
        d.run(5);
        d.back();
        d.back();
        assertEquals(Home.class, d.current.getClass());
        d.show();
        assertTrue("mini player", within(d, d.current.findViewById(R.id.llFloatingLayer)));
        press(d, d.current.findViewById(R.id.tabExplore));
        assertTrue(((Home) d.current).getSupportFragmentManager().findFragmentById(R.id.listFragment) instanceof ExploreNewFragment);
        d.tap("id:tabHome");
        d.tap("id:layoutMenu");
        d.show(); // the drawer slides open as it is drawn
        d.run(1); // and comes to rest open
        for (int id : new int[] {R.id.txtName, R.id.txtMail, R.id.rlLiveEvent, R.id.nav_signout}) assertTrue(d.current.getResources().getResourceEntryName(id), within(d, d.current.findViewById(id)));
        // The live events button reads its word, light on its pill (it was a bare blue disc).
        View live = d.current.findViewById(R.id.imgLive);
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(live.getWidth(), live.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        live.draw(new android.graphics.Canvas(shot));
        int white = 0;
        for (int x = 0; x < shot.getWidth(); x++)
            for (int y = 0; y < shot.getHeight(); y++) if (android.graphics.Color.alpha(shot.getPixel(x, y)) > 200 && android.graphics.Color.red(shot.getPixel(x, y)) > 200) white++;
        assertTrue(white + " white px", white > live.getHeight());
        press(d, d.current.findViewById(R.id.nav_signout));
        d.until(() -> org.robolectric.Shadows.shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        d.follow(1);
        assertEquals(SignupActivity.class, d.current.getClass());
    }

    @Test
    public void tabLabelsReadWhole() throws Exception {
        ScreenDriver d = Phone.home("1000");
        ViewGroup tabs = d.current.findViewById(R.id.tabsRow);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView label = (TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(1);
            String text = label.getText().toString();
            // A label may wrap between its words, never inside one ("Meditati/on").
            for (int line = 0; line + 1 < label.getLineCount(); line++) {
                assertEquals(text + " breaks inside a word", ' ', text.charAt(label.getLayout().getLineEnd(line) - 1));
            }
            Rect at = new Rect();
            assertTrue(text, within(d, label) && label.getGlobalVisibleRect(at) && at.width() == label.getWidth());
        }
    }

    private static boolean within(ScreenDriver d, View v) {
        Rect at = new Rect();
        return v.isShown() && v.getGlobalVisibleRect(at) && at.height() > 0 && at.bottom <= d.current.getWindow().getDecorView().getHeight();
    }

    /** A finger's tap on the middle of v, given to the window: the view on top at that point takes it. */
    private static void press(ScreenDriver d, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = d.current.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        d.run(2);
    }
}
