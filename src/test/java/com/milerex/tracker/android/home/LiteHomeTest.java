package com.milerex.tracker.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.milerex.tracker.android.litehome.LiteDashboardActivity;
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity;
import com.milerex.tracker.android.session.lite.SessionConfirmationLiteModeActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.start.StartApp;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import stubs.backend.BackendStub;

/** The lite home, reached from the launcher, loads its tabs and shows the user's data from the backend; its session ends on the end screen. */
@RunWith(RobolectricTestRunner.class)
public class LiteHomeTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    @Config(shadows = StartApp.BindsServices.class) // the session's service runs as the system runs it
    public void liteHomeShowsUsersData() throws Exception {
        ShadowChoreographer.setPaused(true); // frames come with the clock, as on a display (the session screen recomposes each frame)
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        ScreenDriver d = Phone.driver("1001", "N");
        d.launch(ScreenDriver.launcher());
        d.follow(1);
        assertEquals(LiteDashboardActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("Hello, Lite User"));
        assertTrue(d.texts().toString(), d.texts().contains("Hello, Lite User"));
        // Start meditation lies whole in the window above the bottom bar; a finger's tap there finds the track's audio
        // on the media host and starts the session.
        SemanticsNode start = node(d.current.getWindow().getDecorView(), "lite_home_cta");
        Rect button = start.getBoundsInWindow(), bar = node(d.current.getWindow().getDecorView(), "lite_home_footer").getBoundsInWindow();
        assertEquals(button + " clipped", start.getLayoutInfo().getHeight(), button.getHeight(), 0.5f);
        assertTrue(button + " under " + bar, button.getTop() >= 0 && button.getBottom() <= bar.getTop());
        d.touch("Start meditation");
        d.until(() -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        d.follow(1);
        assertEquals(MediaPlayerSessionInProgressActivity.class, d.current.getClass());
        // Complete ends it: the end screen shows its title, the minutes sat and Done, which goes back to the lite home.
        d.touch("Complete");
        d.until(() -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        d.follow(1);
        assertEquals(SessionConfirmationLiteModeActivity.class, d.current.getClass());
        java.util.List<String> end = d.texts();
        assertTrue(end.toString(), end.contains("Session complete") && end.contains("Done") && end.stream().anyMatch(t -> t.matches("You meditated for \\d+ mins")));
        d.tap("text:Done");
        d.follow(1);
        assertEquals(LiteDashboardActivity.class, d.current.getClass());
        d.tap("text:Profile");
        d.until(() -> d.texts().contains("lite.user@mail.example"));
        d.show();
        assertTrue(d.texts().toString(), d.texts().contains("lite.user@mail.example"));
        // With the year the user joined (the seed's 2023-03-14); the line read "Member since" alone.
        assertTrue(d.texts().toString(), d.texts().contains("Member since 2023"));
    }

    /** The Compose node of that test tag on the screen. */
    private static SemanticsNode node(View v, String tag) {
        if (v instanceof ViewRootForTest) return node(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), tag);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            SemanticsNode n = node(((ViewGroup) v).getChildAt(i), tag);
            if (n != null) return n;
        }
        return null;
    }

    private static SemanticsNode node(SemanticsNode n, String tag) {
        if (tag.equals(SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getTestTag()))) return n;
        for (SemanticsNode child : n.getChildren()) {
            SemanticsNode found = node(child, tag);
            if (found != null) return found;
        }
        return null;
    }
}
